/*
 * Holds seventeen observable properties of a resizable cell parameter (a scale, four sizes, two
 * resizing flags, two resize modes and several view flags) and tells registered listeners when one
 * of them changes. Every property follows the same path. A public setter either hands the value to
 * a named setting, or calls a protected apply method. The apply method compares the value with the
 * stored field, stores it, calls an overridable on...Changed hook with the old value, and then
 * fires this instance's listener set. Listener sets live in static maps keyed by instance; each
 * map is created lazily on the first add, is shared by every instance, and loses this instance's
 * entry on dispose. The copy-style overrides return a new handle from getHandle, and the
 * spec-style overrides return the shared ResizableCellWidget instance.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

/**
 * Subclasses react to changes by overriding the on...Changed hooks, which run after the field is
 * updated but before any listener is told. The base hooks only assert access. Only the four size
 * setters and the two resizing-flag setters consult a bound setting; every other setter goes
 * straight to its apply method.
 */
public abstract class AbstractParameter9 extends BaseObject5 implements ParameterOwner {
    /**
     * Maps each instance to its ListenerSet for scale changes. Because the map is static, one map
     * serves every instance. It stays null until the first addScaleListener call on any instance,
     * which is why every reader, including dispose, checks it for null before use.
     */
    private static HashMap scaleListeners;
    protected float scale;
    /**
     * Each of the sixteen maps from here on follows the same pattern as scaleListeners: static,
     * lazily created, keyed by instance, and paired with the protected field declared right after
     * it.
     */
    private static HashMap pixelWidthListeners;
    protected long pixelWidth;
    private static HashMap dipWidthListeners;
    protected long dipWidth;
    private static HashMap pixelHeightListeners;
    protected long pixelHeight;
    private static HashMap dipHeightListeners;
    protected long dipHeight;
    private static HashMap horizResizingListeners;
    protected boolean horizResizingEnabled;
    private static HashMap bypassedListeners;
    protected boolean bypassed;
    private static HashMap activeListeners;
    protected boolean active;
    private static HashMap vertResizingListeners;
    protected boolean vertResizingEnabled;
    private static HashMap lockedListeners;
    protected boolean locked;
    private static HashMap pinnedListeners;
    protected boolean pinned;
    private static HashMap modeListeners;
    /**
     * The vertical resize mode starts at OFF. applyMode compares new values to it with equals, so
     * the field must never be null.
     */
    protected VerticalResizeModeValue mode;
    private static HashMap stateListeners;
    /**
     * Despite its name, this field holds a HorizontalResizeModeValue. It starts at OFF and is
     * compared with equals in applyState.
     */
    protected HorizontalResizeModeValue state;
    private static HashMap collapsedListeners;
    protected boolean collapsed;
    private static HashMap minimizedListeners;
    protected boolean minimized;
    private static HashMap highlightedListeners;
    protected boolean highlighted;
    private static HashMap focusedListeners;
    protected boolean focused;
    /**
     * Set once in the static initializer from the class's desired assertion status. When it is
     * true, every guard of the form !assertionsDisabled && ... short-circuits, so neither the
     * Assertions2.verify calls nor the checks they wrap are evaluated.
     */
    static final boolean assertionsDisabled;

    /**
     * Sets the baselines: scale 5.0; all four sizes 0; horizontal resizing, vertical resizing,
     * active and pinned true; both modes OFF; every other flag false. The first apply call on each
     * property compares against these values, so re-applying a default stores nothing, calls no
     * hook and fires no listener.
     */
    protected AbstractParameter9() {
        super();
        this.scale = 5.0f;
        this.pixelWidth = 0L;
        this.dipWidth = 0L;
        this.pixelHeight = 0L;
        this.dipHeight = 0L;
        this.horizResizingEnabled = true;
        this.bypassed = false;
        this.active = true;
        this.vertResizingEnabled = true;
        this.locked = false;
        this.pinned = true;
        this.mode = VerticalResizeModeValue.OFF;
        this.state = HorizontalResizeModeValue.OFF;
        this.collapsed = false;
        this.minimized = false;
        this.highlighted = false;
        this.focused = false;
    }

    protected final void resetDefaults() {
    }

    @Override
    public void dispose() {
        // Asserts that the instance is not already disposed. It then removes this instance's entry
        // from each of the seventeen listener maps that exists, and only then hands off to the
        // superclass.
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        } else {
            // The maps are static and keyed by this object. Without these removals they would keep
            // the disposed instance and all its listener sets reachable for as long as the class
            // stays loaded. A null map means no listener of that kind was ever added, so there is
            // nothing to remove.
            if (scaleListeners != null) {
                scaleListeners.remove(this);
            }

            if (pixelWidthListeners != null) {
                pixelWidthListeners.remove(this);
            }

            if (dipWidthListeners != null) {
                dipWidthListeners.remove(this);
            }

            if (pixelHeightListeners != null) {
                pixelHeightListeners.remove(this);
            }

            if (dipHeightListeners != null) {
                dipHeightListeners.remove(this);
            }

            if (horizResizingListeners != null) {
                horizResizingListeners.remove(this);
            }

            if (bypassedListeners != null) {
                bypassedListeners.remove(this);
            }

            if (activeListeners != null) {
                activeListeners.remove(this);
            }

            if (vertResizingListeners != null) {
                vertResizingListeners.remove(this);
            }

            if (lockedListeners != null) {
                lockedListeners.remove(this);
            }

            if (pinnedListeners != null) {
                pinnedListeners.remove(this);
            }

            if (modeListeners != null) {
                modeListeners.remove(this);
            }

            if (stateListeners != null) {
                stateListeners.remove(this);
            }

            if (collapsedListeners != null) {
                collapsedListeners.remove(this);
            }

            if (minimizedListeners != null) {
                minimizedListeners.remove(this);
            }

            if (highlightedListeners != null) {
                highlightedListeners.remove(this);
            }

            if (focusedListeners != null) {
                focusedListeners.remove(this);
            }

            // Superclass disposal runs last, so no listener set for this instance is left in any
            // map while the superclass tears down.
            super.dispose();
        }
    }

    /**
     * Builds a handle by passing this object, cast to ParameterHandle, to a new CopyFactory. The
     * cast throws ClassCastException if the concrete subclass does not implement ParameterHandle.
     * Each copy-style override and clone at the end of the class returns this result.
     */
    public ParameterHandle getHandle() {
        return (new com.drarovan.ramona.core.CopyFactory()).copy((ParameterHandle) this);
    }

    /**
     * Returns the single shared ResizableCellWidget instance. Every get...Parameter method reads
     * its descriptor from it, and the spec-style overrides at the end of the class return it as
     * well.
     */
    public ResizableCellWidget getParameterType() {
        return ResizableCellWidget.INSTANCE;
    }

    /**
     * Builds a new FloatSpec on each call, pairing this owner with the widget's
     * resize-handle-width descriptor. applyScale builds one only when a listener set exists, and
     * passes it as the first argument of fireValueChanged.
     */
    public com.drarovan.ramona.core.FloatSpec getScaleParameter() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.FloatSpec(this, this.getParameterType().getResizeHandleWidth());
    }

    public float getScale() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return this.scale;
    }

    /**
     * Scale has no bound-setting lookup, unlike the size setters, so every value goes straight to
     * applyScale. It is not clamped or range-checked first.
     */
    public void setScale(float value) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        this.applyScale(value);
    }

    protected void applyScale(float scale) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        // Compares with !=, so an equal value returns at once. As for any float, NaN never equals
        // a stored NaN, so applying NaN again stores it again and fires again. Example: stored
        // 5.0, new 2.5 stores 2.5, calls onScaleChanged(5.0), then fires with (spec, 2.5, 5.0).
        if (scale != this.scale) {
            // The old value is saved before the field is overwritten, because both the hook and
            // the listener event need it after the store.
            float oldScale = this.scale;
            this.scale = scale;
            // The hook runs before listeners, so an override sees the new field value, and
            // anything it changes is already in place when listeners are notified.
            this.onScaleChanged(oldScale);
            // A null map means no scale listener was ever added to any instance. A null set means
            // none was added for this instance, or all of them were removed.
            if (scaleListeners != null) {
                ListenerSet listenerSet = (ListenerSet) scaleListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.getScaleParameter(), scale, oldScale);
                }
            }
        }
    }

    /**
     * Overridable hook that applyScale calls after the field update and before listeners fire. It
     * receives the previous scale, while the new one is already in the field. The base version
     * only asserts access.
     */
    protected void onScaleChanged(float oldValue) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Requires a non-null listener, permitted access and a live instance. The shared map and this
     * instance's ListenerSet are created on demand: the first add on any instance allocates the
     * map, and the first add on each instance allocates its set.
     */
    public void addScaleListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (scaleListeners == null) {
            scaleListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) scaleListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            // Stores the new set under this instance so that later adds reuse it, and so that
            // applyScale, removeScaleListener and dispose can find it by the same key.
            scaleListeners.put(this, listenerSet);
        }

        // Whether adding the same listener twice keeps one entry or two is decided by
        // ListenerSet.addListener.
        listenerSet.addListener(listener);
    }

    /**
     * Asserts that the map exists, yet still checks it for null. With assertions off, a remove
     * before any add therefore does nothing instead of throwing. Removing from an instance that
     * has no set is also silently ignored.
     */
    public void removeScaleListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(scaleListeners != null)) {
            throw new AssertionError();
        }
        if (scaleListeners != null) {
            ListenerSet listenerSet = (ListenerSet) scaleListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                // When the last listener goes, the instance's entry is dropped, so an empty set
                // never lingers in the static map and the next add starts a fresh set. The map
                // itself stays allocated even when it becomes empty.
                if (listenerSet.getListenerCount() == 0) {
                    scaleListeners.remove(this);
                }
            }
        }

    }

    /**
     * Builds a new LongSpec for the widget's user-defined pixel width descriptor on each call.
     * applyPixelWidth passes it to listeners when the width changes.
     */
    public com.drarovan.ramona.core.LongSpec getPixelWidthParameter() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.LongSpec(this, this.getParameterType().getUserDefinedPixelWidth());
    }

    public long getPixelWidth() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return this.pixelWidth;
    }

    /**
     * While a setting is bound, this method never calls applyPixelWidth. The field and its
     * listeners change only through whatever the setting does with the value, so code that needs
     * an immediate, local change must call applyPixelWidth directly.
     */
    public void setPixelWidth(long value) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        value = Math.min(Math.max(value, Long.MIN_VALUE), Long.MAX_VALUE);
        // A bound setting takes the value when present; otherwise it is applied directly.
        LongSetting setting = (LongSetting) this.getSetting("user_defined_pixel_width");
        if (setting != null) {
            // If the bound setting is present but not settable, the value is dropped: the setting,
            // the field and the listeners all stay as they were, and the caller gets no signal.
            if (setting.isSettable()) {
                setting.setLongValue(value);
            }
        } else {
            this.applyPixelWidth(value);
        }
    }

    /**
     * The protected entry point that actually stores the width. It is reached from setPixelWidth
     * only when no setting is bound, and may be called by subclasses or setting callbacks
     * directly.
     */
    protected void applyPixelWidth(long pixelWidth) {
        if (!assertionsDisabled && !Assertions2.verify(pixelWidth >= Long.MIN_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(pixelWidth <= Long.MAX_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        // Worked case: stored 0, new 120 stores 120, calls onPixelWidthChanged(0) and fires (spec,
        // 120, 0). A second call with 120 finds no difference, so it changes nothing and fires
        // nothing.
        if (pixelWidth != this.pixelWidth) {
            long oldPixelWidth = this.pixelWidth;
            this.pixelWidth = pixelWidth;
            this.onPixelWidthChanged(oldPixelWidth);
            if (pixelWidthListeners != null) {
                ListenerSet listenerSet = (ListenerSet) pixelWidthListeners.get(this);
                if (listenerSet != null) {
                    // The listener receives a freshly built spec, the new width and the old width,
                    // in that order, matching the order used by every other apply method here.
                    listenerSet.fireValueChanged(this.getPixelWidthParameter(), pixelWidth, oldPixelWidth);
                }
            }
        }
    }

    /**
     * Overridable hook that runs after pixelWidth has been updated and before listeners fire. The
     * argument is the width before the change.
     */
    protected void onPixelWidthChanged(long oldValue) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Same lazy map and per-instance set scheme as addScaleListener, applied to
     * pixelWidthListeners. The listener is only added, never called, so it hears nothing until the
     * next real change.
     */
    public void addPixelWidthListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (pixelWidthListeners == null) {
            pixelWidthListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) pixelWidthListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            pixelWidthListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }

    /**
     * Mirrors removeScaleListener. With assertions off, a call before any pixel-width listener was
     * ever added is a no-op, and an emptied set is removed from the map.
     */
    public void removePixelWidthListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(pixelWidthListeners != null)) {
            throw new AssertionError();
        }
        if (pixelWidthListeners != null) {
            ListenerSet listenerSet = (ListenerSet) pixelWidthListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    pixelWidthListeners.remove(this);
                }
            }
        }

    }

    /**
     * Builds a new LongSpec for the user-defined dip width descriptor. It is created per change
     * event, so listeners should not depend on getting the same object twice.
     */
    public com.drarovan.ramona.core.LongSpec getDipWidthParameter() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.LongSpec(this, this.getParameterType().getUserDefinedDipWidth());
    }

    public long getDipWidth() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return this.dipWidth;
    }

    /**
     * Routes the value in the same way as setPixelWidth, but through the setting keyed
     * user_defined_dip_width. When that setting exists but is not settable, the value is discarded
     * without notice.
     */
    public void setDipWidth(long value) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        value = Math.min(Math.max(value, Long.MIN_VALUE), Long.MAX_VALUE);
        LongSetting setting = (LongSetting) this.getSetting("user_defined_dip_width");
        if (setting != null) {
            if (setting.isSettable()) {
                setting.setLongValue(value);
            }
        } else {
            this.applyDipWidth(value);
        }
    }

    /**
     * Stores dipWidth only on a real change. The hook and the listener receive the previous value,
     * so a subclass can compute a delta, as in the example below.
     */
    protected void applyDipWidth(long dipWidth) {
        if (!assertionsDisabled && !Assertions2.verify(dipWidth >= Long.MIN_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(dipWidth <= Long.MAX_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        // Example: stored 0, new 48 stores 48, calls onDipWidthChanged(0), then fires (spec, 48,
        // 0) if a listener set exists for this instance.
        if (dipWidth != this.dipWidth) {
            long oldDipWidth = this.dipWidth;
            this.dipWidth = dipWidth;
            this.onDipWidthChanged(oldDipWidth);
            if (dipWidthListeners != null) {
                ListenerSet listenerSet = (ListenerSet) dipWidthListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.getDipWidthParameter(), dipWidth, oldDipWidth);
                }
            }
        }
    }

    /**
     * Although the parameter is named value, applyDipWidth passes the old dip width here. The new
     * one is already in the field.
     */
    protected void onDipWidthChanged(long value) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a dip-width listener under the same lazy-creation scheme. It asserts that the instance
     * is not disposed, since dispose already cleared this instance's entries.
     */
    public void addDipWidthListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (dipWidthListeners == null) {
            dipWidthListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) dipWidthListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            dipWidthListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }

    /**
     * Removes a dip-width listener and drops this instance's entry once its set is empty, leaving
     * the static map allocated.
     */
    public void removeDipWidthListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(dipWidthListeners != null)) {
            throw new AssertionError();
        }
        if (dipWidthListeners != null) {
            ListenerSet listenerSet = (ListenerSet) dipWidthListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    dipWidthListeners.remove(this);
                }
            }
        }

    }

    /**
     * Builds a new LongSpec for the user-defined pixel height descriptor. It serves as the first
     * argument of every pixel-height change event.
     */
    public com.drarovan.ramona.core.LongSpec getPixelHeightParameter() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.LongSpec(this, this.getParameterType().getUserDefinedPixelHeight());
    }

    public long getPixelHeight() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return this.pixelHeight;
    }

    /**
     * Same routing as setPixelWidth, keyed user_defined_pixel_height. A bound setting takes
     * precedence, and applyPixelHeight runs only when none is registered.
     */
    public void setPixelHeight(long value) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        value = Math.min(Math.max(value, Long.MIN_VALUE), Long.MAX_VALUE);
        LongSetting setting = (LongSetting) this.getSetting("user_defined_pixel_height");
        if (setting != null) {
            if (setting.isSettable()) {
                setting.setLongValue(value);
            }
        } else {
            this.applyPixelHeight(value);
        }
    }

    /**
     * Stores the height and notifies only when it differs from the current value, so calling it
     * with the stored height has no side effects.
     */
    protected void applyPixelHeight(long pixelHeight) {
        if (!assertionsDisabled && !Assertions2.verify(pixelHeight >= Long.MIN_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(pixelHeight <= Long.MAX_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        // Example: stored 0, new 300 stores 300, calls onPixelHeightChanged(0), then fires (spec,
        // 300, 0). Calling it again with 300 returns without doing anything.
        if (pixelHeight != this.pixelHeight) {
            long oldPixelHeight = this.pixelHeight;
            this.pixelHeight = pixelHeight;
            this.onPixelHeightChanged(oldPixelHeight);
            if (pixelHeightListeners != null) {
                ListenerSet listenerSet = (ListenerSet) pixelHeightListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.getPixelHeightParameter(), pixelHeight, oldPixelHeight);
                }
            }
        }
    }

    /**
     * Receives the pixel height from before the change, even though the parameter is named value.
     * The base version only asserts access.
     */
    protected void onPixelHeightChanged(long value) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a pixel-height listener, creating the shared map and this instance's set if they are
     * missing.
     */
    public void addPixelHeightListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (pixelHeightListeners == null) {
            pixelHeightListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) pixelHeightListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            pixelHeightListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }

    /**
     * Removes a pixel-height listener. Once the set is empty, the instance's entry is dropped, so
     * dispose later finds nothing to remove.
     */
    public void removePixelHeightListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(pixelHeightListeners != null)) {
            throw new AssertionError();
        }
        if (pixelHeightListeners != null) {
            ListenerSet listenerSet = (ListenerSet) pixelHeightListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    pixelHeightListeners.remove(this);
                }
            }
        }

    }

    /**
     * Builds a new LongSpec for the user-defined dip height descriptor, one per call.
     */
    public com.drarovan.ramona.core.LongSpec getDipHeightParameter() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.LongSpec(this, this.getParameterType().getUserDefinedDipHeight());
    }

    public long getDipHeight() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return this.dipHeight;
    }

    /**
     * Routes the value through the setting keyed user_defined_dip_height when it exists. Otherwise
     * it applies the value directly, just like the other three size setters.
     */
    public void setDipHeight(long dipHeight) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        dipHeight = Math.min(Math.max(dipHeight, Long.MIN_VALUE), Long.MAX_VALUE);
        LongSetting setting = (LongSetting) this.getSetting("user_defined_dip_height");
        if (setting != null) {
            if (setting.isSettable()) {
                setting.setLongValue(dipHeight);
            }
        } else {
            this.applyDipHeight(dipHeight);
        }
    }

    /**
     * Entry point that changes dipHeight, either when no setting is bound or when a subclass or
     * setting callback calls it directly.
     */
    protected void applyDipHeight(long dipHeight) {
        if (!assertionsDisabled && !Assertions2.verify(dipHeight >= Long.MIN_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(dipHeight <= Long.MAX_VALUE)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        // Example: stored 0, new 64 stores 64, calls onDipHeightChanged(0), then fires (spec, 64,
        // 0) if this instance has listeners.
        if (dipHeight != this.dipHeight) {
            long oldDipHeight = this.dipHeight;
            this.dipHeight = dipHeight;
            this.onDipHeightChanged(oldDipHeight);
            if (dipHeightListeners != null) {
                ListenerSet listenerSet = (ListenerSet) dipHeightListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.getDipHeightParameter(), dipHeight, oldDipHeight);
                }
            }
        }
    }

    /**
     * Receives the previous dip height. Overrides run before any dip-height listener is notified.
     */
    protected void onDipHeightChanged(long value) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a dip-height listener using the same lazy map and per-instance set scheme.
     */
    public void addDipHeightListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (dipHeightListeners == null) {
            dipHeightListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) dipHeightListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            dipHeightListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }

    /**
     * Removes a dip-height listener and prunes the instance's entry once no listeners remain.
     */
    public void removeDipHeightListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(dipHeightListeners != null)) {
            throw new AssertionError();
        }
        if (dipHeightListeners != null) {
            ListenerSet listenerSet = (ListenerSet) dipHeightListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    dipHeightListeners.remove(this);
                }
            }
        }

    }

    /**
     * Builds a new BooleanEvent tied to the widget's horizontal-resizing-enabled descriptor. It is
     * sent as the first argument when the flag changes.
     */
    public com.drarovan.ramona.core.BooleanEvent getHorizResizingParameter() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.BooleanEvent(this, this.getParameterType().getHorizResizingEnabled());
    }

    public boolean isHorizResizingEnabled() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return this.horizResizingEnabled;
    }

    /**
     * This setter and setVertResizingEnabled are the only boolean setters that look up a bound
     * setting, here keyed is_horiz_resizing_enabled. Every other flag goes straight to its apply
     * method.
     */
    public void setHorizResizingEnabled(boolean value) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        BooleanSetting setting = this.getSetting("is_horiz_resizing_enabled");
        if (setting != null) {
            if (setting.isSettable()) {
                // A present but unsettable setting swallows the value, so the field keeps its old
                // state and no event is fired.
                setting.setValue(value);
            }
        } else {
            this.applyHorizResizingEnabled(value);
        }
    }

    protected void applyHorizResizingEnabled(boolean enabled) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        // Example: the flag starts true, so applying false stores false, calls
        // onHorizResizingChanged(true), then fires (spec, false, true). Applying false again does
        // nothing.
        if (enabled != this.horizResizingEnabled) {
            boolean oldEnabled = this.horizResizingEnabled;
            this.horizResizingEnabled = enabled;
            this.onHorizResizingChanged(oldEnabled);
            if (horizResizingListeners != null) {
                ListenerSet listenerSet = (ListenerSet) horizResizingListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.getHorizResizingParameter(), enabled, oldEnabled);
                }
            }
        }
    }

    /**
     * Hook called with the flag's previous state, after the field has taken the new one.
     */
    protected void onHorizResizingChanged(boolean oldValue) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a listener for the horizontal-resizing flag, creating the map and this instance's set
     * on first use.
     */
    public void addHorizResizingListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (horizResizingListeners == null) {
            horizResizingListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) horizResizingListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            horizResizingListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }

    /**
     * Removes a horizontal-resizing listener. A set left empty is dropped from the map.
     */
    public void removeHorizResizingListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(horizResizingListeners != null)) {
            throw new AssertionError();
        }
        if (horizResizingListeners != null) {
            ListenerSet listenerSet = (ListenerSet) horizResizingListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    horizResizingListeners.remove(this);
                }
            }
        }

    }

    /**
     * The event for the bypassed flag carries the widget's
     * enable-horizontal-resizing-on-user-resize descriptor, so listeners see that descriptor when
     * bypassed changes.
     */
    public com.drarovan.ramona.core.BooleanEvent getBypassedParameter() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.BooleanEvent(this, this.getParameterType().getEnableHorizResizingOnUserResize());
    }

    public boolean isBypassed() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return this.bypassed;
    }

    /**
     * There is no setting lookup: the value always reaches applyBypassed, and the change happens
     * at once.
     */
    public void setBypassed(boolean bypassed) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        this.applyBypassed(bypassed);
    }

    protected void applyBypassed(boolean bypassed) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        // bypassed starts false, so the first applyBypassed(true) stores true, calls
        // onBypassedChanged(false) and fires (spec, true, false).
        if (bypassed != this.bypassed) {
            boolean oldBypassed = this.bypassed;
            this.bypassed = bypassed;
            this.onBypassedChanged(oldBypassed);
            if (bypassedListeners != null) {
                ListenerSet listenerSet = (ListenerSet) bypassedListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.getBypassedParameter(), bypassed, oldBypassed);
                }
            }
        }
    }

    /**
     * Receives the previous bypassed state. The new one is already in the field when this runs.
     */
    protected void onBypassedChanged(boolean oldValue) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a bypassed listener using the lazy shared map and the per-instance set.
     */
    public void addBypassedListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (bypassedListeners == null) {
            bypassedListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) bypassedListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            bypassedListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }

    /**
     * Removes a bypassed listener and drops the instance's entry once the set is empty.
     */
    public void removeBypassedListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(bypassedListeners != null)) {
            throw new AssertionError();
        }
        if (bypassedListeners != null) {
            ListenerSet listenerSet = (ListenerSet) bypassedListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    bypassedListeners.remove(this);
                }
            }
        }

    }

    /**
     * The active flag's event carries the widget's use-resized-width-when-resizing-disabled
     * descriptor.
     */
    public com.drarovan.ramona.core.BooleanEvent getActiveParameter() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.BooleanEvent(this, this.getParameterType().getUseResizedWidthWhenResizingDisabled());
    }

    public boolean isActive() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return this.active;
    }

    /**
     * Passes the value straight to applyActive, with no setting lookup.
     */
    public void setActive(boolean active) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        this.applyActive(active);
    }

    protected void applyActive(boolean active) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        // active starts true, so applying true is a no-op. Applying false stores false, calls
        // onActiveChanged(true) and fires (spec, false, true).
        if (active != this.active) {
            boolean oldActive = this.active;
            this.active = active;
            this.onActiveChanged(oldActive);
            if (activeListeners != null) {
                ListenerSet listenerSet = (ListenerSet) activeListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.getActiveParameter(), active, oldActive);
                }
            }
        }
    }

    /**
     * Receives the active state from before the change.
     */
    protected void onActiveChanged(boolean oldValue) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds an active listener, creating storage on first use.
     */
    public void addActiveListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (activeListeners == null) {
            activeListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) activeListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            activeListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }

    /**
     * Removes an active listener and prunes the emptied set.
     */
    public void removeActiveListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(activeListeners != null)) {
            throw new AssertionError();
        }
        if (activeListeners != null) {
            ListenerSet listenerSet = (ListenerSet) activeListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    activeListeners.remove(this);
                }
            }
        }

    }

    /**
     * Builds a new BooleanEvent tied to the widget's vertical-resizing-enabled descriptor.
     */
    public com.drarovan.ramona.core.BooleanEvent getVertResizingParameter() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.BooleanEvent(this, this.getParameterType().getVertResizingEnabled());
    }

    public boolean isVertResizingEnabled() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return this.vertResizingEnabled;
    }

    /**
     * Looks up the setting keyed is_vert_resizing_enabled. When it is bound, the value goes only
     * to that setting, and applyVertResizingEnabled is reached only when no setting is registered.
     */
    public void setVertResizingEnabled(boolean vertResizingEnabled) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        BooleanSetting booleanSetting = this.getSetting("is_vert_resizing_enabled");
        if (booleanSetting != null) {
            if (booleanSetting.isSettable()) {
                booleanSetting.setValue(vertResizingEnabled);
            }
        } else {
            this.applyVertResizingEnabled(vertResizingEnabled);
        }
    }

    protected void applyVertResizingEnabled(boolean vertResizingEnabled) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        // Example: the flag starts true, so applying false stores false, calls
        // onVertResizingChanged(true) and fires (spec, false, true).
        if (vertResizingEnabled != this.vertResizingEnabled) {
            boolean oldVertResizingEnabled = this.vertResizingEnabled;
            this.vertResizingEnabled = vertResizingEnabled;
            this.onVertResizingChanged(oldVertResizingEnabled);
            if (vertResizingListeners != null) {
                ListenerSet listenerSet = (ListenerSet) vertResizingListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.getVertResizingParameter(), vertResizingEnabled, oldVertResizingEnabled);
                }
            }
        }
    }

    /**
     * Receives the previous vertical-resizing state, after the field has been updated.
     */
    protected void onVertResizingChanged(boolean oldValue) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a vertical-resizing listener under the lazy map scheme.
     */
    public void addVertResizingListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (vertResizingListeners == null) {
            vertResizingListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) vertResizingListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            vertResizingListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }

    /**
     * Removes a vertical-resizing listener and prunes the emptied set.
     */
    public void removeVertResizingListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(vertResizingListeners != null)) {
            throw new AssertionError();
        }
        if (vertResizingListeners != null) {
            ListenerSet listenerSet = (ListenerSet) vertResizingListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    vertResizingListeners.remove(this);
                }
            }
        }

    }

    /**
     * The locked flag's event carries the widget's enable-vertical-resizing-on-user-resize
     * descriptor.
     */
    public com.drarovan.ramona.core.BooleanEvent getLockedParameter() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.BooleanEvent(this, this.getParameterType().getEnableVertResizingOnUserResize());
    }

    public boolean isLocked() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return this.locked;
    }

    /**
     * Passes the value straight to applyLocked, with no setting lookup.
     */
    public void setLocked(boolean locked) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        this.applyLocked(locked);
    }

    protected void applyLocked(boolean locked) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        // locked starts false. The first applyLocked(true) stores true, calls
        // onLockedChanged(false) and fires (spec, true, false).
        if (locked != this.locked) {
            boolean oldLocked = this.locked;
            this.locked = locked;
            this.onLockedChanged(oldLocked);
            if (lockedListeners != null) {
                ListenerSet listenerSet = (ListenerSet) lockedListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.getLockedParameter(), locked, oldLocked);
                }
            }
        }
    }

    /**
     * Receives the locked state from before the change.
     */
    protected void onLockedChanged(boolean oldValue) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a locked listener, allocating the map and this instance's set when missing.
     */
    public void addLockedListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (lockedListeners == null) {
            lockedListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) lockedListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            lockedListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }

    /**
     * Removes a locked listener and drops the instance's entry once none remain.
     */
    public void removeLockedListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(lockedListeners != null)) {
            throw new AssertionError();
        }
        if (lockedListeners != null) {
            ListenerSet listenerSet = (ListenerSet) lockedListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    lockedListeners.remove(this);
                }
            }
        }

    }

    /**
     * The pinned flag's event carries the widget's use-resized-height-when-resizing-disabled
     * descriptor.
     */
    public com.drarovan.ramona.core.BooleanEvent getPinnedParameter() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.BooleanEvent(this, this.getParameterType().getUseResizedHeightWhenResizingDisabled());
    }

    public boolean isPinned() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return this.pinned;
    }

    /**
     * Passes the value straight to applyPinned, with no setting lookup.
     */
    public void setPinned(boolean isPinned) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        this.applyPinned(isPinned);
    }

    protected void applyPinned(boolean isPinned) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        // pinned starts true, so re-applying true does nothing. Applying false stores false, calls
        // onPinnedChanged(true) and fires (spec, false, true).
        if (isPinned != this.pinned) {
            boolean oldPinned = this.pinned;
            this.pinned = isPinned;
            this.onPinnedChanged(oldPinned);
            if (pinnedListeners != null) {
                ListenerSet listenerSet = (ListenerSet) pinnedListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.getPinnedParameter(), isPinned, oldPinned);
                }
            }
        }
    }

    /**
     * Receives the pinned state from before the change.
     */
    protected void onPinnedChanged(boolean oldValue) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a pinned listener, creating storage on first use.
     */
    public void addPinnedListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (pinnedListeners == null) {
            pinnedListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) pinnedListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            pinnedListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }

    /**
     * Removes a pinned listener and prunes the emptied set.
     */
    public void removePinnedListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(pinnedListeners != null)) {
            throw new AssertionError();
        }
        if (pinnedListeners != null) {
            ListenerSet listenerSet = (ListenerSet) pinnedListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    pinnedListeners.remove(this);
                }
            }
        }

    }

    /**
     * Builds a new ColorEvent tied to the widget's vertical-resize-mode descriptor. It is used as
     * the first argument of mode-change events.
     */
    public com.drarovan.ramona.core.ColorEvent getModeParameter() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.ColorEvent(this, this.getParameterType().getVerticalResizeMode());
    }

    public VerticalResizeModeValue getMode() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return this.mode;
    }

    /**
     * Passes the mode straight to applyMode. No setting is consulted, and a null argument is
     * caught only inside applyMode.
     */
    public void setMode(VerticalResizeModeValue mode) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        this.applyMode(mode);
    }

    protected void applyMode(VerticalResizeModeValue mode) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        // Null is rejected by assertion. With assertions off, a null mode reaches mode.equals and
        // throws NullPointerException before the field or any listener is touched.
        if (!assertionsDisabled && mode == null) {
            throw new AssertionError();
        } else {
            // Uses equals rather than identity, so an equal mode counts as no change. Example:
            // from OFF to another value, it stores that value, calls onModeChanged(OFF) and fires
            // (spec, new mode, OFF).
            if (!mode.equals(this.mode)) {
                VerticalResizeModeValue oldMode = this.mode;
                this.mode = mode;
                this.onModeChanged(oldMode);
                if (modeListeners != null) {
                    ListenerSet listenerSet = (ListenerSet) modeListeners.get(this);
                    if (listenerSet != null) {
                        listenerSet.fireValueChanged(this.getModeParameter(), mode, oldMode);
                    }
                }
            }

        }
    }

    /**
     * Receives the mode in effect before the change. The field already holds the new mode.
     */
    protected void onModeChanged(VerticalResizeModeValue oldValue) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a mode listener using the lazy shared map and the per-instance set.
     */
    public void addModeListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (modeListeners == null) {
            modeListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) modeListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            modeListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }

    /**
     * Removes a mode listener and drops the instance's entry once the set is empty.
     */
    public void removeModeListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(modeListeners != null)) {
            throw new AssertionError();
        }
        if (modeListeners != null) {
            ListenerSet listenerSet = (ListenerSet) modeListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    modeListeners.remove(this);
                }
            }
        }

    }

    /**
     * Builds a new ColorEvent tied to the widget's horizontal-resize-mode descriptor, which is the
     * event descriptor for the state field.
     */
    public com.drarovan.ramona.core.ColorEvent getStateParameter() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.ColorEvent(this, this.getParameterType().getHorizontalResizeMode());
    }

    public HorizontalResizeModeValue getState() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return this.state;
    }

    /**
     * Passes the value straight to applyState, with no setting lookup.
     */
    public void setState(HorizontalResizeModeValue state) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        this.applyState(state);
    }

    protected void applyState(HorizontalResizeModeValue state) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        // As in applyMode, null is rejected by assertion, and with assertions off state.equals
        // throws NullPointerException before anything changes.
        if (!assertionsDisabled && state == null) {
            throw new AssertionError();
        } else {
            // Example: starting from OFF, applying a different mode stores it, calls
            // onStateChanged(OFF) and fires (spec, new state, OFF). An equal value is ignored.
            if (!state.equals(this.state)) {
                HorizontalResizeModeValue oldState = this.state;
                this.state = state;
                this.onStateChanged(oldState);
                if (stateListeners != null) {
                    ListenerSet listenerSet = (ListenerSet) stateListeners.get(this);
                    if (listenerSet != null) {
                        listenerSet.fireValueChanged(this.getStateParameter(), state, oldState);
                    }
                }
            }

        }
    }

    /**
     * Receives the horizontal resize mode from before the change.
     */
    protected void onStateChanged(HorizontalResizeModeValue oldValue) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a listener for the state field, creating storage on first use.
     */
    public void addStateListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (stateListeners == null) {
            stateListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) stateListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            stateListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }

    /**
     * Removes a state listener and prunes the emptied set.
     */
    public void removeStateListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(stateListeners != null)) {
            throw new AssertionError();
        }
        if (stateListeners != null) {
            ListenerSet listenerSet = (ListenerSet) stateListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    stateListeners.remove(this);
                }
            }
        }

    }

    /**
     * The collapsed flag's event carries the widget's quantize-width descriptor.
     */
    public com.drarovan.ramona.core.BooleanEvent getCollapsedParameter() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.BooleanEvent(this, this.getParameterType().getQuantizeWidth());
    }

    public boolean isCollapsed() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return this.collapsed;
    }

    /**
     * Passes the value straight to applyCollapsed, with no setting lookup.
     */
    public void setCollapsed(boolean isCollapsed) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        this.applyCollapsed(isCollapsed);
    }

    protected void applyCollapsed(boolean collapsed) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        // collapsed starts false. The first applyCollapsed(true) stores true, calls
        // onCollapsedChanged(false) and fires (spec, true, false).
        if (collapsed != this.collapsed) {
            boolean oldCollapsed = this.collapsed;
            this.collapsed = collapsed;
            this.onCollapsedChanged(oldCollapsed);
            if (collapsedListeners != null) {
                ListenerSet listenerSet = (ListenerSet) collapsedListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.getCollapsedParameter(), collapsed, oldCollapsed);
                }
            }
        }
    }

    /**
     * Receives the previous collapsed state, despite the parameter's name.
     */
    protected void onCollapsedChanged(boolean value) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a collapsed listener under the lazy map scheme.
     */
    public void addCollapsedListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (collapsedListeners == null) {
            collapsedListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) collapsedListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            collapsedListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }

    /**
     * Removes a collapsed listener and prunes the emptied set.
     */
    public void removeCollapsedListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(collapsedListeners != null)) {
            throw new AssertionError();
        }
        if (collapsedListeners != null) {
            ListenerSet listenerSet = (ListenerSet) collapsedListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    collapsedListeners.remove(this);
                }
            }
        }

    }

    /**
     * The minimized flag's event carries the widget's quantize-height descriptor.
     */
    public com.drarovan.ramona.core.BooleanEvent getMinimizedParameter() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.BooleanEvent(this, this.getParameterType().getQuantizeHeight());
    }

    public boolean isMinimized() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return this.minimized;
    }

    /**
     * Passes the value straight to applyMinimized, with no setting lookup.
     */
    public void setMinimized(boolean minimized) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        this.applyMinimized(minimized);
    }

    protected void applyMinimized(boolean minimized) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        // minimized starts false. Applying true stores it, calls onMinimizedChanged(false) and
        // fires (spec, true, false). Applying false afterwards reverses both.
        if (minimized != this.minimized) {
            boolean oldMinimized = this.minimized;
            this.minimized = minimized;
            this.onMinimizedChanged(oldMinimized);
            if (minimizedListeners != null) {
                ListenerSet listenerSet = (ListenerSet) minimizedListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.getMinimizedParameter(), minimized, oldMinimized);
                }
            }
        }
    }

    /**
     * Receives the minimized state from before the change.
     */
    protected void onMinimizedChanged(boolean oldValue) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a minimized listener, creating storage on first use.
     */
    public void addMinimizedListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (minimizedListeners == null) {
            minimizedListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) minimizedListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            minimizedListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }

    /**
     * Removes a minimized listener and prunes the emptied set.
     */
    public void removeMinimizedListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(minimizedListeners != null)) {
            throw new AssertionError();
        }
        if (minimizedListeners != null) {
            ListenerSet listenerSet = (ListenerSet) minimizedListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    minimizedListeners.remove(this);
                }
            }
        }

    }

    /**
     * The highlighted flag's event carries the widget's clip-horizontally descriptor.
     */
    public com.drarovan.ramona.core.BooleanEvent getHighlightedParameter() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.BooleanEvent(this, this.getParameterType().getClipHorizontally());
    }

    public boolean isHighlighted() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return this.highlighted;
    }

    /**
     * Passes the value straight to applyHighlighted, with no setting lookup.
     */
    public void setHighlighted(boolean highlighted) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        this.applyHighlighted(highlighted);
    }

    protected void applyHighlighted(boolean highlighted) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        // highlighted starts false. Applying true stores it, calls onHighlightedChanged(false) and
        // fires (spec, true, false).
        if (highlighted != this.highlighted) {
            boolean oldHighlighted = this.highlighted;
            this.highlighted = highlighted;
            this.onHighlightedChanged(oldHighlighted);
            if (highlightedListeners != null) {
                ListenerSet listenerSet = (ListenerSet) highlightedListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.getHighlightedParameter(), highlighted, oldHighlighted);
                }
            }
        }
    }

    /**
     * Receives the highlighted state from before the change, despite the parameter's name.
     */
    protected void onHighlightedChanged(boolean value) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a highlighted listener using the lazy shared map and the per-instance set.
     */
    public void addHighlightedListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (highlightedListeners == null) {
            highlightedListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) highlightedListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            highlightedListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }

    /**
     * Removes a highlighted listener. An emptied set is dropped from the map, which itself stays
     * allocated.
     */
    public void removeHighlightedListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(highlightedListeners != null)) {
            throw new AssertionError();
        }
        if (highlightedListeners != null) {
            ListenerSet listenerSet = (ListenerSet) highlightedListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    highlightedListeners.remove(this);
                }
            }

        }
    }

    /**
     * The focused flag's event carries the widget's clip-vertically descriptor.
     */
    public com.drarovan.ramona.core.BooleanEvent getFocusedParameter() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.BooleanEvent(this, this.getParameterType().getClipVertically());
    }

    public boolean isFocused() {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        return this.focused;
    }

    /**
     * Passes the value straight to applyFocused, with no setting lookup.
     */
    public void setFocused(boolean focused) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        this.applyFocused(focused);
    }

    protected void applyFocused(boolean focused) {
        if (!assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        // focused starts false. Applying true stores it, calls onFocusedChanged(false) and fires
        // (spec, true, false).
        if (focused != this.focused) {
            boolean oldFocused = this.focused;
            this.focused = focused;
            this.onFocusedChanged(oldFocused);
            if (focusedListeners != null) {
                ListenerSet listenerSet = (ListenerSet) focusedListeners.get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(this.getFocusedParameter(), focused, oldFocused);
                }
            }
        }
    }

    /**
     * Receives the focused state from before the change.
     */
    protected void onFocusedChanged(boolean value) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a focused listener, creating storage on first use.
     */
    public void addFocusedListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (focusedListeners == null) {
            focusedListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet) focusedListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            focusedListeners.put(this, listenerSet);
        }

        listenerSet.addListener(listener);
    }

    /**
     * Removes a focused listener and prunes the emptied set.
     */
    public void removeFocusedListener(ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.verify(this.isAccessAllowed())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions2.verify(focusedListeners != null)) {
            throw new AssertionError();
        }
        if (focusedListeners != null) {
            ListenerSet listenerSet = (ListenerSet) focusedListeners.get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0) {
                    focusedListeners.remove(this);
                }
            }
        }

    }

    /**
     * Adds no checks of its own and defers entirely to the superclass. The property rules live in
     * the apply methods' assertions instead.
     */
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    /**
     * This and the other spec-style overrides below (getCellWidgetSpec, getDeviceWidget,
     * getClipController, getBindable) all return the same shared widget from getParameterType.
     */
    @Override
    public ContextRef getContextSpec() {
        return this.getParameterType();
    }

    /**
     * This and the other copy-style overrides below each call getHandle. That creates a new
     * CopyFactory on every call and returns whatever its copy method produces for this object.
     */
    @Override
    public com.drarovan.ramona.core.ChainCopyBase copyChain() {
        return this.getHandle();
    }

    @Override
    public BaseCellWidgetSpec getCellWidgetSpec() {
        return this.getParameterType();
    }

    @Override
    public BaseObject5 copyBaseObject() {
        return this.getHandle();
    }

    @Override
    public AbstractDeviceWidget getDeviceWidget() {
        return this.getParameterType();
    }

    @Override
    public CellStateBase copyCellState() {
        return this.getHandle();
    }

    @Override
    public ClipController getClipController() {
        return this.getParameterType();
    }

    @Override
    public BaseObject7 copyObject() {
        return this.getHandle();
    }

    @Override
    public com.drarovan.ramona.core.ChainContext copyChainContext() {
        return this.getHandle();
    }

    @Override
    public Bindable2 getBindable() {
        return this.getParameterType();
    }

    /**
     * Returns the handle from getHandle instead of calling Object.clone, so this works whether or
     * not the class implements Cloneable, and no CloneNotSupportedException can arise here.
     */
    @Override
    public Object clone() {
        return this.getHandle();
    }

    static {
        // Evaluated once when the class loads. Enabling assertions for this class makes the flag
        // false, which activates every guarded check above.
        assertionsDisabled = !AbstractParameter9.class.desiredAssertionStatus();
    }
}
