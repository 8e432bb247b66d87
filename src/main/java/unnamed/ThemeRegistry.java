package unnamed;

import java.util.Properties;

/** Holds the theme modules by id and the settings they configure themselves with. */
public class ThemeRegistry extends PackRegistry<Theme>
{
   private final Properties settings = new Properties();

   public void add(Theme theme)
   {
      addPack(theme);
      theme.attach(this);
   }

   public Properties getSettings()
   {
      return settings;
   }
}
