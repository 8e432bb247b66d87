package unnamed;

/**
 * A property linking to one object of another class, held with a reference strength.
 */
public class LinkEvent extends ObjectParameter
{
   public LinkEvent(String name, int id, TypeDescriptor owner, TypeDescriptor targetClass, ReferenceStrength strength,
      String elementName, boolean flag, int flags)
   {
      super(name, id, owner, targetClass, strength, elementName, flag, flags);
   }
}
