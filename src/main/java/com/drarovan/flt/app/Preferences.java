package com.drarovan.flt.app;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.flt.prefs.LibraryPreferences;

/**
 * The application's preferences: the values stored under a path and key, and the library's.
 */
public class Preferences
{
   private final Map<String, String> values = new HashMap<>();
   private final LibraryPreferences libraryPreferences = new LibraryPreferences();

   /** The value stored under the path and key; null while none is. */
   public String get(String path, String key)
   {
      return values.get(path + "/" + key);
   }

   public void put(String path, String key, String value)
   {
      values.put(path + "/" + key, value);
   }

   /** The library preferences: the library locations. */
   public LibraryPreferences getLibraryPreferences()
   {
      return libraryPreferences;
   }
}
