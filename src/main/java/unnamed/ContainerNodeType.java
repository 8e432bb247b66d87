package unnamed;

/**
 * The type of container nodes.
 */
public abstract class ContainerNodeType extends WidgetNodeType
{
   protected ContainerNodeType(String name, int id)
   {
      super(name, id);
   }
}
