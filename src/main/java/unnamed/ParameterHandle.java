/*
 * Gives a resizable cell's state a second set of accessors. Each group of getter, setter, update
 * and add/remove listener methods forwards one-to-one to a member of AbstractParameter9. Reads,
 * writes and listener registrations under these names and under the base's names therefore reach
 * the same stored value and the same listener lists. Nothing is stored in this class; all state
 * and notification live in the base.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.EnumValue;

/**
 * The state of a resizable cell, created through {@link ResizableCellWidget#INSTANCE}
 * (AbstractParameter9's concrete class). The widget names its seventeen settings (7770-7786) in
 * the order of AbstractParameter9's properties; these members are the widget's names for them: a
 * setter goes through the base's setter (to a bound setting where the base routes one; the two
 * resizing setters are the base's own), an update applies the value to the state.
 */
public class ParameterHandle extends AbstractParameter9
{
   /** A state with the default values in the application's document. */
   public static ParameterHandle createDefault()
   {
      // Creates the state in whatever document the document manager holds at the moment of the
      // call, so calling it while another document is current puts the state there. The cast
      // relies on the widget creating this class and throws ClassCastException otherwise.
      return (ParameterHandle) ResizableCellWidget.INSTANCE.createInstance(Application.getInstance().getDocumentManager().getDocument());
   }

   /**
    * The handle width is the base's scale as a float, passed through unchanged: 1.5f written here
    * reads back as 1.5f from getScale.
    */
   public float getResizeHandleWidth() { return getScale(); }
   public void setResizeHandleWidth(float value) { setScale(value); }
   public void updateResizeHandleWidth(float value) { applyScale(value); }
   public void addResizeHandleWidthListener(ValueListener listener) { addScaleListener(listener); }
   public void removeResizeHandleWidthListener(ValueListener listener) { removeScaleListener(listener); }

   /**
    * The four user-defined size groups that follow each forward a long to the matching pixel or
    * dip member of the base, with width and height kept apart. No conversion between pixels and
    * dips happens in this class.
    */
   public long getUserDefinedPixelWidth() { return getPixelWidth(); }
   public void setUserDefinedPixelWidth(long value) { setPixelWidth(value); }
   public void updateUserDefinedPixelWidth(long value) { applyPixelWidth(value); }
   /**
    * A listener added here lands in the base's pixel-width list, so it can be removed through
    * removePixelWidthListener as well as through the method below.
    */
   public void addUserDefinedPixelWidthListener(ValueListener listener) { addPixelWidthListener(listener); }
   public void removeUserDefinedPixelWidthListener(ValueListener listener) { removePixelWidthListener(listener); }

   public long getUserDefinedDipWidth() { return getDipWidth(); }
   public void setUserDefinedDipWidth(long value) { setDipWidth(value); }
   public void updateUserDefinedDipWidth(long value) { applyDipWidth(value); }
   public void addUserDefinedDipWidthListener(ValueListener listener) { addDipWidthListener(listener); }
   public void removeUserDefinedDipWidthListener(ValueListener listener) { removeDipWidthListener(listener); }

   public long getUserDefinedPixelHeight() { return getPixelHeight(); }
   public void setUserDefinedPixelHeight(long value) { setPixelHeight(value); }
   public void updateUserDefinedPixelHeight(long value) { applyPixelHeight(value); }
   public void addUserDefinedPixelHeightListener(ValueListener listener) { addPixelHeightListener(listener); }
   public void removeUserDefinedPixelHeightListener(ValueListener listener) { removePixelHeightListener(listener); }

   public long getUserDefinedDipHeight() { return getDipHeight(); }
   public void setUserDefinedDipHeight(long value) { setDipHeight(value); }
   public void updateUserDefinedDipHeight(long value) { applyDipHeight(value); }
   public void addUserDefinedDipHeightListener(ValueListener listener) { addDipHeightListener(listener); }
   public void removeUserDefinedDipHeightListener(ValueListener listener) { removeDipHeightListener(listener); }

   /**
    * The update applies the flag through applyHorizResizingEnabled. A listener registered here is
    * handed to the base's addHorizResizingListener, whose name differs from the flag's getter.
    */
   public boolean getHorizResizingEnabled() { return isHorizResizingEnabled(); }
   public void updateHorizResizingEnabled(boolean value) { applyHorizResizingEnabled(value); }
   public void addHorizResizingEnabledListener(ValueListener listener) { addHorizResizingListener(listener); }
   public void removeHorizResizingEnabledListener(ValueListener listener) { removeHorizResizingListener(listener); }

   /**
    * The horizontal user-resize flag is stored in the base's bypassed value. Reading, writing,
    * updating and observing it here are exactly the bypassed operations, so code calling
    * setBypassed changes what this getter returns.
    */
   public boolean getEnableHorizResizingOnUserResize() { return isBypassed(); }
   public void setEnableHorizResizingOnUserResize(boolean value) { setBypassed(value); }
   public void updateEnableHorizResizingOnUserResize(boolean value) { applyBypassed(value); }
   public void addEnableHorizResizingOnUserResizeListener(ValueListener listener) { addBypassedListener(listener); }
   public void removeEnableHorizResizingOnUserResizeListener(ValueListener listener) { removeBypassedListener(listener); }

   /**
    * Likewise, the resized-width flag is the base's active value. The vertical counterparts below
    * map to locked and pinned in the same pattern.
    */
   public boolean getUseResizedWidthWhenResizingDisabled() { return isActive(); }
   public void setUseResizedWidthWhenResizingDisabled(boolean value) { setActive(value); }
   public void updateUseResizedWidthWhenResizingDisabled(boolean value) { applyActive(value); }
   public void addUseResizedWidthWhenResizingDisabledListener(ValueListener listener) { addActiveListener(listener); }
   public void removeUseResizedWidthWhenResizingDisabledListener(ValueListener listener) { removeActiveListener(listener); }

   /**
    * Vertical resizing mirrors the horizontal group: there is no setter in this class, the update
    * applies the value, and listeners go to the base's vertical-resizing list.
    */
   public boolean getVertResizingEnabled() { return isVertResizingEnabled(); }
   public void updateVertResizingEnabled(boolean value) { applyVertResizingEnabled(value); }
   public void addVertResizingEnabledListener(ValueListener listener) { addVertResizingListener(listener); }
   public void removeVertResizingEnabledListener(ValueListener listener) { removeVertResizingListener(listener); }

   public boolean getEnableVertResizingOnUserResize() { return isLocked(); }
   public void setEnableVertResizingOnUserResize(boolean value) { setLocked(value); }
   public void updateEnableVertResizingOnUserResize(boolean value) { applyLocked(value); }
   public void addEnableVertResizingOnUserResizeListener(ValueListener listener) { addLockedListener(listener); }
   public void removeEnableVertResizingOnUserResizeListener(ValueListener listener) { removeLockedListener(listener); }

   public boolean getUseResizedHeightWhenResizingDisabled() { return isPinned(); }
   public void setUseResizedHeightWhenResizingDisabled(boolean value) { setPinned(value); }
   public void updateUseResizedHeightWhenResizingDisabled(boolean value) { applyPinned(value); }
   public void addUseResizedHeightWhenResizingDisabledListener(ValueListener listener) { addPinnedListener(listener); }
   public void removeUseResizedHeightWhenResizingDisabledListener(ValueListener listener) { removePinnedListener(listener); }

   /**
    * The getter returns the VerticalResizeModeValue held by the base's mode. The setter and update
    * accept any EnumValue but cast it first, so an EnumValue of another class throws
    * ClassCastException before setMode or applyMode runs; null passes the cast unchanged.
    */
   public VerticalResizeModeValue getVerticalResizeMode() { return getMode(); }
   public void setVerticalResizeMode(EnumValue value) { setMode((VerticalResizeModeValue) value); }
   public void updateVerticalResizeMode(EnumValue value) { applyMode((VerticalResizeModeValue) value); }
   public void addVerticalResizeModeListener(ValueListener listener) { addModeListener(listener); }
   public void removeVerticalResizeModeListener(ValueListener listener) { removeModeListener(listener); }

   /**
    * The horizontal mode is held in the base's state value under the same cast rule: the argument
    * must be a HorizontalResizeModeValue or null.
    */
   public HorizontalResizeModeValue getHorizontalResizeMode() { return getState(); }
   public void setHorizontalResizeMode(EnumValue value) { setState((HorizontalResizeModeValue) value); }
   public void updateHorizontalResizeMode(EnumValue value) { applyState((HorizontalResizeModeValue) value); }
   public void addHorizontalResizeModeListener(ValueListener listener) { addStateListener(listener); }
   public void removeHorizontalResizeModeListener(ValueListener listener) { removeStateListener(listener); }

   /**
    * Quantizing width and height map to the base's collapsed and minimized flags, one boolean
    * each, with separate listener methods.
    */
   public boolean getQuantizeWidth() { return isCollapsed(); }
   public void setQuantizeWidth(boolean value) { setCollapsed(value); }
   public void updateQuantizeWidth(boolean value) { applyCollapsed(value); }
   public void addQuantizeWidthListener(ValueListener listener) { addCollapsedListener(listener); }
   public void removeQuantizeWidthListener(ValueListener listener) { removeCollapsedListener(listener); }

   public boolean getQuantizeHeight() { return isMinimized(); }
   public void setQuantizeHeight(boolean value) { setMinimized(value); }
   public void updateQuantizeHeight(boolean value) { applyMinimized(value); }
   public void addQuantizeHeightListener(ValueListener listener) { addMinimizedListener(listener); }
   public void removeQuantizeHeightListener(ValueListener listener) { removeMinimizedListener(listener); }

   /**
    * Horizontal and vertical clipping map to the base's highlighted and focused flags. As with the
    * other groups that have a setter, set goes through the base's setter and update through its
    * apply method, so both paths act on the same flag.
    */
   public boolean getClipHorizontally() { return isHighlighted(); }
   public void setClipHorizontally(boolean value) { setHighlighted(value); }
   public void updateClipHorizontally(boolean value) { applyHighlighted(value); }
   public void addClipHorizontallyListener(ValueListener listener) { addHighlightedListener(listener); }
   public void removeClipHorizontallyListener(ValueListener listener) { removeHighlightedListener(listener); }

   public boolean getClipVertically() { return isFocused(); }
   public void setClipVertically(boolean value) { setFocused(value); }
   public void updateClipVertically(boolean value) { applyFocused(value); }
   public void addClipVerticallyListener(ValueListener listener) { addFocusedListener(listener); }
   public void removeClipVerticallyListener(ValueListener listener) { removeFocusedListener(listener); }
}
