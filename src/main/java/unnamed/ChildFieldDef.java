package unnamed;

/**
 * A linked field of a view node type; the node does not own the value. The name of the value's
 * type is not read.
 */
public class ChildFieldDef extends LinkEvent
{
   public ChildFieldDef(String name, int id, TypeDescriptor owner, String valueTypeName, String elementName, boolean flag,
      int flags)
   {
      super(name, id, owner, null, ReferenceStrength.SHARED, elementName, flag, flags);
   }
}
