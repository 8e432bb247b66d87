package com.drarovan.flt.widget.theme;

import unnamed.Binder;

/**
 * The theme slot widget that {@link ThemeContext} creates. Its two binders are theme bindings,
 * created through their descriptor in the widget's document.
 */
public class ThemeSlotCopy extends ThemeSlotWidget
{
   @Override
   protected Binder createPrimaryBinder()
   {
      return (Binder) Settings.INSTANCE.createInstance(getDocument());
   }

   @Override
   protected Binder createSecondaryBinder()
   {
      return (Binder) Settings.INSTANCE.createInstance(getDocument());
   }
}
