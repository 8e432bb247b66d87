package unnamed;

/**
 * The property through which a section holds its element settings, objects of an element kind.
 */
public class ElementSettings extends AttributedProperty
{
   /** The kind, element name and the last three arguments are how the value is written; nothing reads them yet. */
   public ElementSettings(String name, int id, TypeDescriptor owner, ElementKind kind, ReferenceStrength strength,
      String elementName, int flag, Object format, int flags)
   {
      super(name, id, owner, strength, false);
   }
}
