package com.drarovan.flt.prefs;

/**
 * Base of the preference panels: a panel is consistent once it is initialized and created, in
 * that order.
 */
public abstract class PrefsPanelBase
{
   private boolean initialized;
   private boolean created;

   protected void initializePanel()
   {
      initialized = true;
   }

   protected void afterCreate()
   {
      created = initialized;
   }

   public boolean isConsistent()
   {
      return initialized && created;
   }
}
