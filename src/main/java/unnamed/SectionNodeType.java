package unnamed;

/**
 * The type of section nodes; it creates its section node.
 */
public abstract class SectionNodeType extends GroupNodeType
{
   protected SectionNodeType(String name, int id)
   {
      super(name, id);
   }

   protected abstract SectionNode createBase();
}
