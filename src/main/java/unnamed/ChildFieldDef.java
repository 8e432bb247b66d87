package unnamed;

/**
 * A linked field of a view node type, with the name of its value's type; the node does not own
 * the value.
 */
public class ChildFieldDef extends LinkEvent
{
   private final String valueTypeName;

   public ChildFieldDef(String name, int id, TypeDescriptor owner, String valueTypeName, String elementName, boolean flag,
      int flags)
   {
      super(name, id, owner, null, ReferenceStrength.SHARED, elementName, flag, flags);
      this.valueTypeName = valueTypeName;
   }

   public String getValueTypeName()
   {
      return valueTypeName;
   }
}
