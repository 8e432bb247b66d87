package com.drarovan.flt.prefs;

import com.drarovan.flt.app.Application;

/**
 * Base of the preferences stored under a path and key in the application's preferences, with a
 * default used while nothing is stored.
 */
public abstract class AbstractPreference
{
   private String path;
   private String key;
   private String defaultValue;
   private boolean setUp;
   /** The stored value, or the default, as last read. */
   protected String value;

   protected void setPathAndKey(String path, String key)
   {
      this.path = path;
      this.key = key;
   }

   protected void setDefaultValue(String defaultValue)
   {
      this.defaultValue = defaultValue;
   }

   protected void finishSetup()
   {
      setUp = true;
      refresh();
   }

   public boolean isValid()
   {
      return setUp && path != null && key != null;
   }

   /** Reads the stored value again. */
   protected void refresh()
   {
      String stored = Application.getInstance().getPreferences().get(path, key);
      value = stored != null ? stored : defaultValue;
   }

   public abstract Object getValue();
}
