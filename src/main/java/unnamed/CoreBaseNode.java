package unnamed;

/**
 * The base node level of the core models.
 */
public abstract class CoreBaseNode extends CoreComponent
{
   public abstract CoreBaseNodeKind getCoreBaseNodeKind();

   public abstract CoreBaseNode copyAsCoreBaseNode();
}
