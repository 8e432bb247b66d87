/*
 * Starts the application, or fills fresh registries by hand, and checks the four modules
 * installed: their entry counts, how many entries ran all three passes, and that registering again
 * leaves the same module objects in place. A third test hooks a handler onto the checks logger to
 * capture what checkFeature reports.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.FloatPreferences;

class ModulesTest {

   /** Every entry of the module is there; the first `passed` went through the three steps, the rest through none. */
   private static void assertInstalled(IEntryPack module, int entries, int passed) {
      assertNotNull(module);
      assertEquals(entries, module.getEntries().size());
      // Entry i must show 3 steps when i is below passed and 0 otherwise, with the entry name as
      // the failure message. For float_core, entries 0 to 896 ran all passes and 897 to 1015 none.
      for (int i = 0; i < entries; i++)
         assertEquals(i < passed ? 3 : 0, module.getEntries().get(i).getStepsDone(), module.getEntries().get(i).getName());
   }

   @Test
   void theStartInstallsTheModulesAndRunsTheirPasses() {
      Application application = new Application();
      application.start();
      // The counts leave the tail of each module at zero steps: 119 of the 1016 core entries, 3 of
      // the 75 theme entries, 2 of the 170 library entries and 22 of the 101 preference entries.
      assertInstalled(application.getThemeRegistry().find("float_core"), 1016, 897);
      assertInstalled(application.getThemeRegistry().find("widget_theme"), 75, 72);
      assertInstalled(application.getPluginRegistry().getLibrary("float_library"), 170, 168);
      assertInstalled(application.getPreferenceRegistry().find("float_preferences"), 101, 79);
      assertSame(FirstThemeElement.INSTANCE, application.getThemeRegistry().find("widget_theme").getEntries().get(0));
      assertTrue(application.describe().contains("module float_library: 170 entries, passes ran over 168"));
   }

   @Test
   void installingAModuleTwiceChangesNothing() {
      ThemeRegistry themes = new ThemeRegistry();
      PluginRegistry plugins = new PluginRegistry();
      PreferenceRegistry preferences = new PreferenceRegistry();
      FloatCoreModule.install(themes);
      WidgetTheme.register(themes);
      FloatLibrary.register(plugins);
      FloatPreferences.register(preferences);
      IEntryPack core = themes.find("float_core");
      IEntryPack theme = themes.find("widget_theme");
      IEntryPack library = plugins.getLibrary("float_library");
      IEntryPack group = preferences.find("float_preferences");

      // This second round of install and register calls must leave each registry holding the same
      // pack with the same step counts, so no entry runs its passes twice.
      FloatCoreModule.install(themes);
      WidgetTheme.register(themes);
      FloatLibrary.register(plugins);
      FloatPreferences.register(preferences);

      assertSame(core, themes.find("float_core"));
      assertSame(theme, themes.find("widget_theme"));
      assertSame(library, plugins.getLibrary("float_library"));
      assertSame(group, preferences.find("float_preferences"));
      assertInstalled(core, 1016, 897);
      assertInstalled(theme, 75, 72);
      assertInstalled(library, 170, 168);
      assertInstalled(group, 101, 79);
   }

   @Test
   void aCheckHelperGivenFalseReportsItAndReturnsFalse() {
      List<String> reports = new ArrayList<>();
      Handler handler = new Handler() {
         @Override
         public void publish(LogRecord record) {
            reports.add(record.getMessage());
         }

         @Override
         public void flush() {
         }

         @Override
         public void close() {
         }
      };
      java.util.logging.Logger checks = java.util.logging.Logger.getLogger("checks");
      checks.addHandler(handler);
      // The handler is removed in finally because the checks logger is global, and later tests
      // would otherwise keep adding to this list.
      try {
         assertTrue(FloatCoreModule.checkFeature(true));
         assertTrue(reports.isEmpty());
         assertFalse(FloatCoreModule.checkFeature(false));
         assertEquals(1, reports.size());
         assertTrue(reports.get(0).startsWith("float_core ramona-code-gen MAJOR"), reports.get(0));
      } finally {
         checks.removeHandler(handler);
      }
   }
}
