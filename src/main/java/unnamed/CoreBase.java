package unnamed;

/**
 * A a core base, created by {@link CoreBaseKind}.
 */
public class CoreBase extends AbstractCoreBase
{
   protected CoreBase()
   {
   }
}
