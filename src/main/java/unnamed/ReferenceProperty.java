package unnamed;

/**
 * A property of an atom that refers to an object of another type.
 */
public class ReferenceProperty extends ObjectParameter
{
   public ReferenceProperty(String name, int id, TypeDescriptor owner, TypeDescriptor valueType,
      ReferenceStrength strength, String elementName, boolean flag, int flags)
   {
      super(name, id, owner, valueType, strength, elementName, flag, flags);
   }
}
