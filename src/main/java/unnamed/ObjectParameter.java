package unnamed;

/**
 * A property whose value is an object of another type, held with a reference strength.
 */
public class ObjectParameter extends AttributedProperty
{
   /** The value type, element name, flag and flags are how the value is written; nothing reads them yet. */
   public ObjectParameter(String name, int id, TypeDescriptor owner, TypeDescriptor valueType, ReferenceStrength strength,
      String elementName, boolean flag, int flags)
   {
      super(name, id, owner, strength, false);
   }
}
