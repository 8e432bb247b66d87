package com.drarovan.flt.prefs;

import java.io.File;

import unnamed.LibraryActions;
import unnamed.LibraryIndex;
import unnamed.MenuBuilder;

/**
 * A library location as the preferences store it: its name, its folder and the folder's index.
 */
public class LibraryLocation
{
   private final String name;
   private final LibraryIndex index;

   public LibraryLocation(String name, File folder)
   {
      this.name = name;
      this.index = new LibraryIndex(folder);
   }

   public String getName()
   {
      return name;
   }

   public LibraryIndex getIndex()
   {
      return index;
   }

   public LocationType getType()
   {
      return LocationType.FOLDER;
   }

   /** The location's menu: its index actions. */
   public void addMenuItems(MenuBuilder menu)
   {
      LibraryActions.addIndexMenu(index, menu);
   }
}
