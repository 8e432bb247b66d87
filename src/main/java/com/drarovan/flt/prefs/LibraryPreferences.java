package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ChangeCallback;
import unnamed.LibraryIndex;

/**
 * The library preferences: the library locations, and the current one. Adding a location tells
 * the listeners.
 */
public class LibraryPreferences
{
   private final List<LibraryLocation> locations = new ArrayList<>();
   private final List<ChangeCallback> listeners = new ArrayList<>();
   private LibraryLocation currentLocation;

   public List<LibraryLocation> getLocations()
   {
      return Collections.unmodifiableList(locations);
   }

   public void addLocation(LibraryLocation location)
   {
      locations.add(location);
      for (ChangeCallback listener : new ArrayList<>(listeners))
         listener.changed(location);
   }

   /** The location of the index; null for an index no location has. */
   public LibraryLocation getLocation(LibraryIndex index)
   {
      for (LibraryLocation location : locations)
         if (location.getIndex() == index)
            return location;
      return null;
   }

   public LibraryLocation getCurrentLocation()
   {
      return currentLocation;
   }

   public void setCurrentLocation(LibraryLocation location)
   {
      currentLocation = location;
   }

   public void addChangeListener(ChangeCallback listener)
   {
      listeners.add(listener);
   }
}
