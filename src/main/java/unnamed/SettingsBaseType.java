package unnamed;

/**
 * The built-in class the settings types derive from; it has no parameters and makes no objects.
 */
public final class SettingsBaseType extends ObjectClass
{
   public static final SettingsBaseType INSTANCE = new SettingsBaseType();

   private SettingsBaseType()
   {
      super("settings", 0);
   }
}
