/*
 * Builds preferences panels through create(), which runs initialize() and then afterCreate()
 * before asserting, when assertions are enabled, that the panel is consistent.
 */
package com.drarovan.flt.prefs;

import unnamed.PrefsPanelType;

public class PrefsPanel extends PrefsPanelBase implements PrefsPanelType
{

   public static PrefsPanel create()
   {
      final PrefsPanel panel = new PrefsPanel();
      panel.initialize();
      panel.afterCreate();

      assert PanelChecks.check(panel.isConsistent());
      return panel;
   }

   protected PrefsPanel()
   {
   }

   protected final void initialize()
   {
      initializePanel();

   }

}
