package com.drarovan.flt.prefs;

/**
 * The kind of a library location; applying a location makes it the preferences' current one.
 */
public enum LocationType
{
   FOLDER;

   public void apply(LibraryPreferences settings, LibraryLocation location)
   {
      settings.setCurrentLocation(location);
   }
}
