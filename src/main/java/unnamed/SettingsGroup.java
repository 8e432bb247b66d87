package unnamed;

/** A group of rows on a settings page. */
public class SettingsGroup extends UiComponent
{
   public static SettingsGroup create()
   {
      return new SettingsGroup();
   }
}
