package unnamed;

/**
 * The kind of a section's element settings ({@link ElementKind#INSTANCE}); it creates no objects
 * of its own.
 */
public final class ElementSettingsKind extends TypeDescriptor implements ElementKind
{
   static final ElementSettingsKind INSTANCE = new ElementSettingsKind();

   private ElementSettingsKind()
   {
      super("element_settings", 0);
   }
}
