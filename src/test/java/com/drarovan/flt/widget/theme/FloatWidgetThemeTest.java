/*
 * Checks the FloatWidgetTheme descriptor: its default state, its twenty-one style slots read by
 * id, which ids can be written and which throw, and notification on the bindable slots. Each style
 * held by a state is a ChainContext parented under the property it sits in.
 */
package com.drarovan.flt.widget.theme;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.MacroPart;

class FloatWidgetThemeTest extends DocumentJobs
{
   private final FloatWidgetTheme theme = FloatWidgetTheme.INSTANCE;

   @Test
   void theDefaultThemeIsOneStateAndEachStyleSlotReadByIdGivesItsStyle()
   {
      FloatWidgetThemeState state = FloatWidgetThemeState.defaultInstance();
      // defaultInstance returns the state that the descriptor reports as both default value and
      // default object; createInstance builds a separate one.
      assertSame(state, theme.getDefaultValue());
      assertSame(state, theme.getDefaultObject());
      assertNotSame(state, theme.createInstance(document));
      assertTrue(theme.isSingleton());
      List<Property> parameters = theme.getProperties();
      assertEquals(21, parameters.size());
      for (Property parameter : parameters)
      {
         ChainContext style = (ChainContext) theme.getValue(state, parameter.getId());
         assertSame(state, style.getParent(), parameter.getName());
         assertSame(parameter, style.getParentProperty());
      }
      // Some ids give specific style types.
      assertInstanceOf(TimelineStyles.class, theme.getValue(state, 9594));
      assertInstanceOf(DialogStyles.class, theme.getValue(state, 8131));
      assertInstanceOf(CopyableState.class, theme.getValue(state, 9609));
      assertInstanceOf(MacroPart.class, theme.getValue(state, 9613));
   }

   @Test
   void aWritableSlotStoresItsStyleAndTheInheritedAndUnknownIdsGoToTheBase()
   {
      FloatWidgetThemeState state = (FloatWidgetThemeState) theme.createInstance(document);
      InvokeActionStyle style = new InvokeActionStyle();
      // 9611 and 9598 are writable slots, and the typed getters return the stored style.
      theme.setValue(state, 9611, style);
      assertSame(style, theme.getValue(state, 9611));
      assertSame(style, state.getInvokeActionStyle());
      BrowserStyle browser = new BrowserStyle();
      theme.setValue(state, 9598, browser);
      assertSame(browser, state.getBrowserStyle());

      TimelineStyles inherited = new TimelineStyles();
      // 8080 is stored too, and getValue8080 reads the same object.
      theme.setValue(state, 8080, inherited);
      assertSame(inherited, theme.getValue(state, 8080));
      assertSame(inherited, state.getValue8080());
      // This id reads as null rather than throwing.
      assertNull(theme.getValue(state, 11522));
      // 8131 can be read but not written, and 9614 cannot be read; both throw
      // IllegalArgumentException.
      assertThrows(IllegalArgumentException.class, () -> theme.setValue(state, 8131, new DialogStyles()));
      assertThrows(IllegalArgumentException.class, () -> theme.getValue(state, 9614));
   }

   @Test
   void aBoundSlotTellsItsListenerOfAnAppliedStyleUntilUnbound()
   {
      FloatWidgetThemeState state = (FloatWidgetThemeState) theme.createInstance(document);
      int[] bindable = { 9596, 9597, 9598, 9600, 9601, 9602, 9603 };
      for (int id : bindable)
      {
         Object old = theme.getValue(state, id);
         // A fresh style of the same type as the current one, built through its own descriptor in
         // the test document.
         ChainContext style = ((ChainContext) old).getTypeDescriptor().createInstance(document);
         theme.addListener(state, id, listener);
         // setSlotValue notifies the listener with property, new value, old value.
         theme.setSlotValue(state, id, style);
         assertSame(style, theme.getValue(state, id));
         assertArrayEquals(new Object[] { theme.getProperty(id), style, old }, heard.get(heard.size() - 1));
         theme.removeListener(state, id, listener);
         // Once the listener is removed, applySlot restores the old style without being heard.
         theme.applySlot(state, id, (ChainContext) old);
         assertSame(old, theme.getValue(state, id));
      }
      // One notification per bindable id makes seven.
      assertEquals(7, heard.size());
      // 9599 is not in the bindable list and rejects listeners.
      assertThrows(IllegalArgumentException.class, () -> theme.addListener(state, 9599, listener));
   }
}
