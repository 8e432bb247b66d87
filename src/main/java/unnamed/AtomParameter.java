package unnamed;

/**
 * A property whose value is an object of the atom type the name gives (such as
 * "float_core.channel"), held strongly.
 */
public class AtomParameter extends ObjectParameter
{
   private final String atomName;

   /** The element name, flag and flags are how the value is written; nothing reads them yet. */
   public AtomParameter(String name, int id, TypeDescriptor owner, String atomName, String elementName, boolean flag,
      int flags)
   {
      super(name, id, owner, null, ReferenceStrength.STRONG, elementName, flag, flags);
      this.atomName = atomName;
   }

   public String getAtomName()
   {
      return atomName;
   }
}
