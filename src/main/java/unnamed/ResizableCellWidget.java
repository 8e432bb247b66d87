/*
 * Defines one shared widget spec with seventeen resize, quantize and clip settings, each created
 * lazily in a static field and registered in a fixed order. Each setting object is built with a
 * numeric id. The switch statements in the boolean, float, long and enum method families compare
 * against those same numbers and route the call to the matching member of a ParameterHandle. An id
 * that no case matches falls through to the BaseCellWidgetSpec version of the same method. Each
 * family has a protected assign method that writes a handle field directly, plus get, set, update
 * and add/remove listener methods that call named methods on the handle. The spec reports itself
 * as resizable and not fixed-size, and it uses ParameterHandle objects as its state.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;
import java.util.List;

/**
 * Describes the resizable cell widget: its resize, quantize and clip settings and the
 * dispatch of setting ids to the matching values of a {@link ParameterHandle}.
 */
public class ResizableCellWidget extends BaseCellWidgetSpec
{
    /**
     * The only instance, since the constructor is private. Every setting getter below passes this
     * reference as the owner argument, so a getter that ran before this field was assigned during
     * class initialization would pass null instead.
     */
    public static final ResizableCellWidget INSTANCE = new ResizableCellWidget();

    /**
     * Each setting object is cached in a static field: null means not yet built, and the first
     * call to the matching getter creates and stores it. Later calls return the same object.
     * Because the fields are static, the cache belongs to the class rather than to an instance,
     * which fits the single INSTANCE.
     */
    private static FloatSetting resizeHandleWidth = null;
    private static LongSetting userDefinedPixelWidth = null;
    private static LongSetting userDefinedDipWidth = null;
    private static LongSetting userDefinedPixelHeight = null;
    private static LongSetting userDefinedDipHeight = null;
    private static BooleanField horizResizingEnabled = null;
    private static BooleanField enableHorizResizingOnUserResize = null;
    private static BooleanField useResizedWidthWhenResizingDisabled = null;
    private static BooleanField vertResizingEnabled = null;
    private static BooleanField enableVertResizingOnUserResize = null;
    private static BooleanField useResizedHeightWhenResizingDisabled = null;
    private static EnumSetting verticalResizeMode = null;
    private static EnumSetting horizontalResizeMode = null;
    private static BooleanField quantizeWidth = null;
    private static BooleanField quantizeHeight = null;
    private static BooleanField clipHorizontally = null;
    private static BooleanField clipVertically = null;

    /**
     * Private so that INSTANCE stays the only object; the name string and number are passed to the
     * base spec as they stand.
     */
    private ResizableCellWidget() {
        super("resizable_cell_widget", 2144);
    }

    /** {@inheritDoc} */
    @Override
    public void registerSettings() {
        // Registration reuses collectSettings on the inherited allSettings list. Registering
        // therefore calls every setting getter, which creates any setting object not yet cached,
        // and the registered list gets exactly the contents and order that collectSettings
        // produces.
        collectSettings(allSettings);
    }

    /** {@inheritDoc} */
    @Override
    protected void collectSettings(final List settings) {
        // Base settings are added first, so the inherited settings come before these seventeen,
        // which follow in the order written below. Moving a line here changes the position of that
        // setting in every list filled this way.
        super.collectSettings(settings);

        // Each getter call also triggers lazy creation, so after this method returns all seventeen
        // static fields are non-null.
        addSetting(getResizeHandleWidth(), settings);
        addSetting(getUserDefinedPixelWidth(), settings);
        addSetting(getUserDefinedDipWidth(), settings);
        addSetting(getUserDefinedPixelHeight(), settings);
        addSetting(getUserDefinedDipHeight(), settings);
        addSetting(getHorizResizingEnabled(), settings);
        addSetting(getEnableHorizResizingOnUserResize(), settings);
        addSetting(getUseResizedWidthWhenResizingDisabled(), settings);
        addSetting(getVertResizingEnabled(), settings);
        addSetting(getEnableVertResizingOnUserResize(), settings);
        addSetting(getUseResizedHeightWhenResizingDisabled(), settings);
        addSetting(getVerticalResizeMode(), settings);
        addSetting(getHorizontalResizeMode(), settings);
        addSetting(getQuantizeWidth(), settings);
        addSetting(getQuantizeHeight(), settings);
        addSetting(getClipHorizontally(), settings);
        addSetting(getClipVertically(), settings);
    }

    /** {@inheritDoc} */
    @Override
    public void initialize() {
        // Adds nothing to the base initialization; the setting objects of this spec are built on
        // first getter use or on registration, not here.
        super.initialize();
    }

    /** {@inheritDoc} */
    @Override
    public Class getStateClass() {
        // The dispatch methods below all take a ParameterHandle, so the class reported here must
        // match what createState and createDefaultState return.
        return ParameterHandle.class;
    }
    /**
     * Builds a fresh handle with the no-argument constructor on each call; createDefaultState
     * below goes through ParameterHandle.createDefault() instead.
     */
    @Override
    protected ParameterHandle createState() {
        return new ParameterHandle();
    }

    /** {@inheritDoc} */
    @Override
    public boolean supportsResizing() {
        // Constant answer; together with isFixedSize returning false, it marks this spec as one
        // whose size may change.
        return true;
    }

    /**
     * Returns whatever ParameterHandle.createDefault() builds, a separate path from createState
     * above.
     */
    @Override
    public ParameterHandle createDefaultState() {
        return ParameterHandle.createDefault();
    }

    /**
     * Always false for this spec, the counterpart of supportsResizing returning true.
     */
    @Override
    public boolean isFixedSize() {
        return false;
    }

    /**
     * The float setting with id 7770 is matched only by the float dispatch methods at the end of
     * the class. If the getter reads a null field, it builds and caches the setting first.
     */
    public FloatSetting getResizeHandleWidth() {
        if(resizeHandleWidth == null) {
            // Default width 5f. This constructor passes null for its last two arguments, where the
            // long settings below pass Long.MIN_VALUE and Long.MAX_VALUE.
            resizeHandleWidth = new FloatSetting("resize_handle_width", 7770, ResizableCellWidget.INSTANCE, 5f, 394, null, null);
        }
        // The assert is evaluated only when assertions are enabled with -ea; without it the check
        // is skipped and the cached object is returned as is.
        assert DebugAssert.check(resizeHandleWidth != null);
        return resizeHandleWidth;
    }

    /**
     * Lazy getter for the setting with id 7771, handled by the long dispatch methods.
     */
    public LongSetting getUserDefinedPixelWidth() {
        if(userDefinedPixelWidth == null) {
            // Default 0, and the last two arguments span the whole long range from Long.MIN_VALUE
            // to Long.MAX_VALUE, the same as for the other three size settings.
            userDefinedPixelWidth = new LongSetting("user_defined_pixel_width", 7771, ResizableCellWidget.INSTANCE, 0L, 394, Long.MIN_VALUE, Long.MAX_VALUE);
        }
        assert DebugAssert.check(userDefinedPixelWidth != null);
        return userDefinedPixelWidth;
    }

    /**
     * Ids 7771 to 7774 are given in creation order: pixel width, dip width, pixel height, dip
     * height.
     */
    public LongSetting getUserDefinedDipWidth() {
        if(userDefinedDipWidth == null) {
            // The long switches list these ids in several different orders, but each maps an id to
            // the handle methods named after the same setting, so the order of case labels has no
            // effect.
            userDefinedDipWidth = new LongSetting("user_defined_dip_width", 7772, ResizableCellWidget.INSTANCE, 0L, 394, Long.MIN_VALUE, Long.MAX_VALUE);
        }
        assert DebugAssert.check(userDefinedDipWidth != null);
        return userDefinedDipWidth;
    }

    /**
     * Lazy getter for the setting with id 7773, built with the same default 0 and full long range
     * as the width settings.
     */
    public LongSetting getUserDefinedPixelHeight() {
        if(userDefinedPixelHeight == null) {
            userDefinedPixelHeight = new LongSetting("user_defined_pixel_height", 7773, ResizableCellWidget.INSTANCE, 0L, 394, Long.MIN_VALUE, Long.MAX_VALUE);
        }
        assert DebugAssert.check(userDefinedPixelHeight != null);
        return userDefinedPixelHeight;
    }

    /**
     * Lazy getter for id 7774, the last of the four long size settings.
     */
    public LongSetting getUserDefinedDipHeight() {
        if(userDefinedDipHeight == null) {
            userDefinedDipHeight = new LongSetting("user_defined_dip_height", 7774, ResizableCellWidget.INSTANCE, 0L, 394, Long.MIN_VALUE, Long.MAX_VALUE);
        }
        assert DebugAssert.check(userDefinedDipHeight != null);
        return userDefinedDipHeight;
    }

    /**
     * Lazy getter for id 7775, the first of the boolean settings matched by the boolean switches.
     */
    public BooleanField getHorizResizingEnabled() {
        if(horizResizingEnabled == null) {
            // Defaults to true; the vertical counterpart below uses id 7778 with the same default.
            horizResizingEnabled = new BooleanField("is_horiz_resizing_enabled", 7775, ResizableCellWidget.INSTANCE, true, 394);
        }
        assert DebugAssert.check(horizResizingEnabled != null);
        return horizResizingEnabled;
    }

    /**
     * Lazy getter for id 7776.
     */
    public BooleanField getEnableHorizResizingOnUserResize() {
        if(enableHorizResizingOnUserResize == null) {
            // Both should_enable flags, 7776 and 7779, default to false, whereas the enable flags
            // and the use-resized flags default to true.
            enableHorizResizingOnUserResize = new BooleanField("should_enable_horiz_resizing_when_user_resizes", 7776, ResizableCellWidget.INSTANCE, false, 394);
        }
        assert DebugAssert.check(enableHorizResizingOnUserResize != null);
        return enableHorizResizingOnUserResize;
    }

    /**
     * Lazy getter for id 7777.
     */
    public BooleanField getUseResizedWidthWhenResizingDisabled() {
        if(useResizedWidthWhenResizingDisabled == null) {
            // Defaults to true, like its height counterpart with id 7780.
            useResizedWidthWhenResizingDisabled = new BooleanField("should_use_resized_width_when_resizing_disabled", 7777, ResizableCellWidget.INSTANCE, true, 394);
        }
        assert DebugAssert.check(useResizedWidthWhenResizingDisabled != null);
        return useResizedWidthWhenResizingDisabled;
    }

    /**
     * Lazy getter for id 7778, the vertical counterpart of 7775.
     */
    public BooleanField getVertResizingEnabled() {
        if(vertResizingEnabled == null) {
            vertResizingEnabled = new BooleanField("is_vert_resizing_enabled", 7778, ResizableCellWidget.INSTANCE, true, 394);
        }
        assert DebugAssert.check(vertResizingEnabled != null);
        return vertResizingEnabled;
    }

    /**
     * Lazy getter for id 7779, the vertical counterpart of 7776, with the same false default.
     */
    public BooleanField getEnableVertResizingOnUserResize() {
        if(enableVertResizingOnUserResize == null) {
            enableVertResizingOnUserResize = new BooleanField("should_enable_vert_resizing_when_user_resizes", 7779, ResizableCellWidget.INSTANCE, false, 394);
        }
        assert DebugAssert.check(enableVertResizingOnUserResize != null);
        return enableVertResizingOnUserResize;
    }

    /**
     * Lazy getter for id 7780, the last of the six resizing flags; the ids after it go to the two
     * enum settings.
     */
    public BooleanField getUseResizedHeightWhenResizingDisabled() {
        if(useResizedHeightWhenResizingDisabled == null) {
            useResizedHeightWhenResizingDisabled = new BooleanField("should_use_resized_height_when_resizing_disabled", 7780, ResizableCellWidget.INSTANCE, true, 394);
        }
        assert DebugAssert.check(useResizedHeightWhenResizingDisabled != null);
        return useResizedHeightWhenResizingDisabled;
    }

    /**
     * Lazy getter for the enum setting with id 7781, matched by the enum dispatch methods.
     */
    public EnumSetting getVerticalResizeMode() {
        if(verticalResizeMode == null) {
            // The default is whatever VerticalResizeMode.INSTANCE.getValueAt(0) returns, the value
            // at position 0, so reordering that enum's values changes this default.
            verticalResizeMode = new EnumSetting("vertical_resize_mode", 7781, ResizableCellWidget.INSTANCE, VerticalResizeMode.INSTANCE, VerticalResizeMode.INSTANCE.getValueAt(0), 394);
        }
        assert DebugAssert.check(verticalResizeMode != null);
        return verticalResizeMode;
    }

    /**
     * Lazy getter for the enum setting with id 7782.
     */
    public EnumSetting getHorizontalResizeMode() {
        if(horizontalResizeMode == null) {
            // Default taken from position 0 of HorizontalResizeMode, built in the same way as the
            // vertical setting.
            horizontalResizeMode = new EnumSetting("horizontal_resize_mode", 7782, ResizableCellWidget.INSTANCE, HorizontalResizeMode.INSTANCE, HorizontalResizeMode.INSTANCE.getValueAt(0), 394);
        }
        assert DebugAssert.check(horizontalResizeMode != null);
        return horizontalResizeMode;
    }

    /**
     * Ids 7781 and 7782 belong to the enum settings, so the boolean switches go from 7780 straight
     * to 7783 for this setting.
     */
    public BooleanField getQuantizeWidth() {
        if(quantizeWidth == null) {
            // The quantize and clip flags, ids 7783 to 7786, all default to false.
            quantizeWidth = new BooleanField("should_quantize_width", 7783, ResizableCellWidget.INSTANCE, false, 394);
        }
        assert DebugAssert.check(quantizeWidth != null);
        return quantizeWidth;
    }

    /**
     * Lazy getter for id 7784, the height counterpart of 7783.
     */
    public BooleanField getQuantizeHeight() {
        if(quantizeHeight == null) {
            quantizeHeight = new BooleanField("should_quantize_height", 7784, ResizableCellWidget.INSTANCE, false, 394);
        }
        assert DebugAssert.check(quantizeHeight != null);
        return quantizeHeight;
    }

    /**
     * Lazy getter for id 7785.
     */
    public BooleanField getClipHorizontally() {
        if(clipHorizontally == null) {
            clipHorizontally = new BooleanField("should_clip_horizontally", 7785, ResizableCellWidget.INSTANCE, false, 394);
        }
        assert DebugAssert.check(clipHorizontally != null);
        return clipHorizontally;
    }

    /**
     * Lazy getter for id 7786, the highest id created by this spec.
     */
    public BooleanField getClipVertically() {
        if(clipVertically == null) {
            clipVertically = new BooleanField("should_clip_vertically", 7786, ResizableCellWidget.INSTANCE, false, 394);
        }
        assert DebugAssert.check(clipVertically != null);
        return clipVertically;
    }

    // The methods below dispatch on the setting id; ids not handled here go to the superclass.

    protected void assignBoolean(final ParameterHandle parameterHandle, final int parameterId, final boolean value) {
        // The value is stored straight into a field of the handle rather than passed through the
        // handle's setter methods, so none of the work done by setBoolean or updateBoolean happens
        // on this path.
        assert DebugAssert.check(parameterHandle != null);
        // Zero is rejected as an id only under -ea. Without assertions an id of 0 reaches the
        // switch, matches no case and is passed to the superclass.
        assert DebugAssert.check(parameterId != 0);

        // Each case id must equal the id its BooleanField was created with above. A mismatch
        // silently routes the value to the base spec.
        switch(parameterId) {
            case 7775: {
                parameterHandle.horizResizingEnabled = value;
                break;
            }
            case 7776: {
                parameterHandle.bypassed = value;
                break;
            }
            case 7777: {
                parameterHandle.active = value;
                break;
            }
            case 7778: {
                parameterHandle.vertResizingEnabled = value;
                break;
            }
            case 7779: {
                parameterHandle.locked = value;
                break;
            }
            case 7780: {
                parameterHandle.pinned = value;
                break;
            }
            case 7783: {
                parameterHandle.collapsed = value;
                break;
            }
            case 7784: {
                parameterHandle.minimized = value;
                break;
            }
            case 7785: {
                parameterHandle.highlighted = value;
                break;
            }
            case 7786: {
                parameterHandle.focused = value;
                break;
            }
            // Every id not listed above, including 7600 to 7602, is left to the base spec.
            default: {
                super.assignBoolean(parameterHandle, parameterId, value);
            }
        }
    }

    /**
     * Reads go through the handle's getter methods. For example, getBoolean(handle, 7783) returns
     * handle.getQuantizeWidth(). getBoolean(handle, 7781) matches no case, because 7781 is an enum
     * setting, so the base spec decides the result.
     */
    public boolean getBoolean(final ParameterHandle parameterHandle, final int parameterId) {
        assert DebugAssert.check(parameterHandle != null);
        // The same id-zero assertion guards every dispatch method in this class.
        assert DebugAssert.check(parameterId != 0);

        // Besides the ten boolean ids of this spec (7775 to 7780 and 7783 to 7786), this switch
        // also answers 7600, 7601 and 7602 itself.
        switch(parameterId) {
            case 7775: {
                return parameterHandle.getHorizResizingEnabled();
            }
            case 7776: {
                return parameterHandle.getEnableHorizResizingOnUserResize();
            }
            case 7777: {
                return parameterHandle.getUseResizedWidthWhenResizingDisabled();
            }
            case 7778: {
                return parameterHandle.getVertResizingEnabled();
            }
            case 7779: {
                return parameterHandle.getEnableVertResizingOnUserResize();
            }
            case 7780: {
                return parameterHandle.getUseResizedHeightWhenResizingDisabled();
            }
            case 7783: {
                return parameterHandle.getQuantizeWidth();
            }
            case 7784: {
                return parameterHandle.getQuantizeHeight();
            }
            case 7785: {
                return parameterHandle.getClipHorizontally();
            }
            case 7786: {
                return parameterHandle.getClipVertically();
            }
            // These three ids are not among the settings this spec creates; they are read here
            // through the handle's getInheritedFlag methods instead of being delegated.
            case 7600: {
                return parameterHandle.getInheritedFlag7600();
            }
            case 7601: {
                return parameterHandle.getInheritedFlag7601();
            }
            case 7602: {
                return parameterHandle.getInheritedFlag7602();
            }
            default: {
                return super.getBoolean(parameterHandle, parameterId);
            }
        }
    }

    /**
     * setBoolean handles the ten boolean ids of this spec plus 7602 and 7600 through the handle's
     * setter methods. No case is written for 7601, so setting 7601 goes to the superclass.
     */
    public void setBoolean(final ParameterHandle parameterHandle, final int parameterId, final boolean value) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        // For example, setBoolean(handle, 7785, true) calls handle.setClipHorizontally(true), and
        // a later getBoolean(handle, 7785) reads it back through getClipHorizontally.
        switch(parameterId) {
            case 7775: {
                parameterHandle.setHorizResizingEnabled(value);
                break;
            }
            case 7776: {
                parameterHandle.setEnableHorizResizingOnUserResize(value);
                break;
            }
            case 7777: {
                parameterHandle.setUseResizedWidthWhenResizingDisabled(value);
                break;
            }
            case 7778: {
                parameterHandle.setVertResizingEnabled(value);
                break;
            }
            case 7779: {
                parameterHandle.setEnableVertResizingOnUserResize(value);
                break;
            }
            case 7780: {
                parameterHandle.setUseResizedHeightWhenResizingDisabled(value);
                break;
            }
            case 7783: {
                parameterHandle.setQuantizeWidth(value);
                break;
            }
            case 7784: {
                parameterHandle.setQuantizeHeight(value);
                break;
            }
            case 7785: {
                parameterHandle.setClipHorizontally(value);
                break;
            }
            case 7786: {
                parameterHandle.setClipVertically(value);
                break;
            }
            case 7602: {
                parameterHandle.setInheritedFlag7602(value);
                break;
            }
            case 7600: {
                parameterHandle.setInheritedFlag7600(value);
                break;
            }
            default: {
                super.setBoolean(parameterHandle, parameterId, value);
            }
        }
    }

    /**
     * updateBoolean covers only the ten ids of this spec; all three of 7600, 7601 and 7602 go to
     * the superclass version here.
     */
    public void updateBoolean(final ParameterHandle parameterHandle, final int parameterId, final boolean value) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        // Each case calls the update method named after the same setting that setBoolean uses for
        // that id.
        switch(parameterId) {
            case 7775: {
                parameterHandle.updateHorizResizingEnabled(value);
                break;
            }
            case 7776: {
                parameterHandle.updateEnableHorizResizingOnUserResize(value);
                break;
            }
            case 7777: {
                parameterHandle.updateUseResizedWidthWhenResizingDisabled(value);
                break;
            }
            case 7778: {
                parameterHandle.updateVertResizingEnabled(value);
                break;
            }
            case 7779: {
                parameterHandle.updateEnableVertResizingOnUserResize(value);
                break;
            }
            case 7780: {
                parameterHandle.updateUseResizedHeightWhenResizingDisabled(value);
                break;
            }
            case 7783: {
                parameterHandle.updateQuantizeWidth(value);
                break;
            }
            case 7784: {
                parameterHandle.updateQuantizeHeight(value);
                break;
            }
            case 7785: {
                parameterHandle.updateClipHorizontally(value);
                break;
            }
            case 7786: {
                parameterHandle.updateClipVertically(value);
                break;
            }
            default: {
                super.updateBoolean(parameterHandle, parameterId, value);
            }
        }
    }

    /**
     * Listener registration covers the ten boolean ids plus 7600, 7601 and 7602, so every id that
     * getBoolean answers itself can also be observed here. The listener is handed to the handle's
     * add method for that id.
     */
    public void addBooleanListener(final ParameterHandle parameterHandle, final int parameterId, final ChangeListener listener) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        // When a case is added to getBoolean, a matching case belongs here and in
        // removeBooleanListener, or listeners for that id end up in the superclass.
        switch(parameterId) {
            case 7602: {
                parameterHandle.addInheritedFlag7602Listener(listener);
                break;
            }
            case 7600: {
                parameterHandle.addInheritedFlag7600Listener(listener);
                break;
            }
            case 7601: {
                parameterHandle.addInheritedFlag7601Listener(listener);
                break;
            }
            case 7775: {
                parameterHandle.addHorizResizingEnabledListener(listener);
                break;
            }
            case 7776: {
                parameterHandle.addEnableHorizResizingOnUserResizeListener(listener);
                break;
            }
            case 7777: {
                parameterHandle.addUseResizedWidthWhenResizingDisabledListener(listener);
                break;
            }
            case 7778: {
                parameterHandle.addVertResizingEnabledListener(listener);
                break;
            }
            case 7779: {
                parameterHandle.addEnableVertResizingOnUserResizeListener(listener);
                break;
            }
            case 7780: {
                parameterHandle.addUseResizedHeightWhenResizingDisabledListener(listener);
                break;
            }
            case 7783: {
                parameterHandle.addQuantizeWidthListener(listener);
                break;
            }
            case 7784: {
                parameterHandle.addQuantizeHeightListener(listener);
                break;
            }
            case 7785: {
                parameterHandle.addClipHorizontallyListener(listener);
                break;
            }
            case 7786: {
                parameterHandle.addClipVerticallyListener(listener);
                break;
            }
            default: {
                super.addBooleanListener(parameterHandle, parameterId, listener);
            }
        }
    }

    /**
     * Mirrors addBooleanListener case for case, so a listener added for an id is removed through
     * the handle methods for the same id.
     */
    public void removeBooleanListener(final ParameterHandle parameterHandle, final int parameterId, final ChangeListener listener) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        // The case set here must stay identical to the one in addBooleanListener. Otherwise
        // removal for an id would reach the superclass while the listener is still held by the
        // handle.
        switch(parameterId) {
            case 7602: {
                parameterHandle.removeInheritedFlag7602Listener(listener);
                break;
            }
            case 7600: {
                parameterHandle.removeInheritedFlag7600Listener(listener);
                break;
            }
            case 7601: {
                parameterHandle.removeInheritedFlag7601Listener(listener);
                break;
            }
            case 7775: {
                parameterHandle.removeHorizResizingEnabledListener(listener);
                break;
            }
            case 7776: {
                parameterHandle.removeEnableHorizResizingOnUserResizeListener(listener);
                break;
            }
            case 7777: {
                parameterHandle.removeUseResizedWidthWhenResizingDisabledListener(listener);
                break;
            }
            case 7778: {
                parameterHandle.removeVertResizingEnabledListener(listener);
                break;
            }
            case 7779: {
                parameterHandle.removeEnableVertResizingOnUserResizeListener(listener);
                break;
            }
            case 7780: {
                parameterHandle.removeUseResizedHeightWhenResizingDisabledListener(listener);
                break;
            }
            case 7783: {
                parameterHandle.removeQuantizeWidthListener(listener);
                break;
            }
            case 7784: {
                parameterHandle.removeQuantizeHeightListener(listener);
                break;
            }
            case 7785: {
                parameterHandle.removeClipHorizontallyListener(listener);
                break;
            }
            case 7786: {
                parameterHandle.removeClipVerticallyListener(listener);
                break;
            }
            default: {
                super.removeBooleanListener(parameterHandle, parameterId, listener);
            }
        }
    }

    /**
     * Only id 7770 is handled here. It is written straight into the handle field scale, not
     * through setResizeHandleWidth.
     */
    protected void assignFloat(final ParameterHandle parameterHandle, final int parameterId, final float value) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        switch(parameterId) {
            case 7770: {
                parameterHandle.scale = value;
                break;
            }
            default: {
                super.assignFloat(parameterHandle, parameterId, value);
            }
        }
    }

    /**
     * Float reads, writes, updates and listeners each handle only the single id 7770; every other
     * float id goes to the superclass.
     */
    public float getFloat(final ParameterHandle parameterHandle, final int parameterId) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        // getFloat(handle, 7770) returns handle.getResizeHandleWidth(), which for a handle not yet
        // changed would correspond to the setting default of 5f only if the handle starts from
        // that default.
        switch(parameterId) {
            case 7770: {
                return parameterHandle.getResizeHandleWidth();
            }
            default: {
                return super.getFloat(parameterHandle, parameterId);
            }
        }
    }

    /**
     * The setter path for id 7770, the counterpart of the direct field write in assignFloat.
     */
    public void setFloat(final ParameterHandle parameterHandle, final int parameterId, final float value) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        switch(parameterId) {
            case 7770: {
                parameterHandle.setResizeHandleWidth(value);
                break;
            }
            default: {
                super.setFloat(parameterHandle, parameterId, value);
            }
        }
    }

    /**
     * The update path for id 7770, following the same single-case pattern as setFloat.
     */
    public void updateFloat(final ParameterHandle parameterHandle, final int parameterId, final float value) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        switch(parameterId) {
            case 7770: {
                parameterHandle.updateResizeHandleWidth(value);
                break;
            }
            default: {
                super.updateFloat(parameterHandle, parameterId, value);
            }
        }
    }

    /**
     * Registers the listener for id 7770 only; any other id is forwarded together with its
     * listener.
     */
    public void addFloatListener(final ParameterHandle parameterHandle, final int parameterId, final ChangeListener listener) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        switch(parameterId) {
            case 7770: {
                parameterHandle.addResizeHandleWidthListener(listener);
                break;
            }
            default: {
                super.addFloatListener(parameterHandle, parameterId, listener);
            }
        }
    }

    /**
     * The same single case as addFloatListener, so add and remove stay paired for 7770.
     */
    public void removeFloatListener(final ParameterHandle parameterHandle, final int parameterId, final ChangeListener listener) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        switch(parameterId) {
            case 7770: {
                parameterHandle.removeResizeHandleWidthListener(listener);
                break;
            }
            default: {
                super.removeFloatListener(parameterHandle, parameterId, listener);
            }
        }
    }

    /**
     * The four size values go straight into the handle's pixel and dip fields; ids outside 7771 to
     * 7774 go to the superclass.
     */
    protected void assignLong(final ParameterHandle parameterHandle, final int parameterId, final long value) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        // Because the settings span the full long range, any long, including negative values, is
        // written unchanged here; no case clamps it.
        switch(parameterId) {
            case 7771: {
                parameterHandle.pixelWidth = value;
                break;
            }
            case 7772: {
                parameterHandle.dipWidth = value;
                break;
            }
            case 7773: {
                parameterHandle.pixelHeight = value;
                break;
            }
            case 7774: {
                parameterHandle.dipHeight = value;
                break;
            }
            default: {
                super.assignLong(parameterHandle, parameterId, value);
            }
        }
    }

    /**
     * The cases are listed as 7772, 7773, 7774, 7771. Since the case labels are distinct
     * constants, the order does not affect which getter runs.
     */
    public long getLong(final ParameterHandle parameterHandle, final int parameterId) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        // For example, getLong(handle, 7773) returns handle.getUserDefinedPixelHeight(), and 7770
        // matches nothing here because it is a float setting.
        switch(parameterId) {
            case 7772: {
                return parameterHandle.getUserDefinedDipWidth();
            }
            case 7773: {
                return parameterHandle.getUserDefinedPixelHeight();
            }
            case 7774: {
                return parameterHandle.getUserDefinedDipHeight();
            }
            case 7771: {
                return parameterHandle.getUserDefinedPixelWidth();
            }
            default: {
                return super.getLong(parameterHandle, parameterId);
            }
        }
    }

    /**
     * Writes go through the handle's setter methods, unlike assignLong, which writes the fields
     * directly.
     */
    public void setLong(final ParameterHandle parameterHandle, final int parameterId, final long value) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        switch(parameterId) {
            case 7773: {
                parameterHandle.setUserDefinedPixelHeight(value);
                break;
            }
            case 7774: {
                parameterHandle.setUserDefinedDipHeight(value);
                break;
            }
            case 7771: {
                parameterHandle.setUserDefinedPixelWidth(value);
                break;
            }
            case 7772: {
                parameterHandle.setUserDefinedDipWidth(value);
                break;
            }
            default: {
                super.setLong(parameterHandle, parameterId, value);
            }
        }
    }

    /**
     * Same four ids as setLong, each routed to the handle's update method for that setting.
     */
    public void updateLong(final ParameterHandle parameterHandle, final int parameterId, final long value) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        switch(parameterId) {
            case 7773: {
                parameterHandle.updateUserDefinedPixelHeight(value);
                break;
            }
            case 7774: {
                parameterHandle.updateUserDefinedDipHeight(value);
                break;
            }
            case 7771: {
                parameterHandle.updateUserDefinedPixelWidth(value);
                break;
            }
            case 7772: {
                parameterHandle.updateUserDefinedDipWidth(value);
                break;
            }
            default: {
                super.updateLong(parameterHandle, parameterId, value);
            }
        }
    }

    /**
     * Adds listeners for the four size settings; listener add and remove cases list the ids in the
     * same order, 7771 to 7774.
     */
    public void addLongListener(final ParameterHandle parameterHandle, final int parameterId, final ChangeListener listener) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        switch(parameterId) {
            case 7771: {
                parameterHandle.addUserDefinedPixelWidthListener(listener);
                break;
            }
            case 7772: {
                parameterHandle.addUserDefinedDipWidthListener(listener);
                break;
            }
            case 7773: {
                parameterHandle.addUserDefinedPixelHeightListener(listener);
                break;
            }
            case 7774: {
                parameterHandle.addUserDefinedDipHeightListener(listener);
                break;
            }
            default: {
                super.addLongListener(parameterHandle, parameterId, listener);
            }
        }
    }

    /**
     * Mirrors addLongListener, so each size id has a matching add and remove path on the handle.
     */
    public void removeLongListener(final ParameterHandle parameterHandle, final int parameterId, final ChangeListener listener) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        switch(parameterId) {
            case 7771: {
                parameterHandle.removeUserDefinedPixelWidthListener(listener);
                break;
            }
            case 7772: {
                parameterHandle.removeUserDefinedDipWidthListener(listener);
                break;
            }
            case 7773: {
                parameterHandle.removeUserDefinedPixelHeightListener(listener);
                break;
            }
            case 7774: {
                parameterHandle.removeUserDefinedDipHeightListener(listener);
                break;
            }
            default: {
                super.removeLongListener(parameterHandle, parameterId, listener);
            }
        }
    }

    /**
     * The casts throw ClassCastException when the value is an EnumValue of another type, for
     * example a horizontal value passed with id 7781. A null value passes both casts and is stored
     * as null.
     */
    protected void assignEnumValue(final ParameterHandle parameterHandle, final int parameterId, final EnumValue value) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        // The vertical value goes to the handle field mode and the horizontal value to the field
        // state, written directly without the handle's setters.
        switch(parameterId) {
            case 7781: {
                parameterHandle.mode = (VerticalResizeModeValue)value;
                break;
            }
            case 7782: {
                parameterHandle.state = (HorizontalResizeModeValue)value;
                break;
            }
            default: {
                super.assignEnumValue(parameterHandle, parameterId, value);
            }
        }
    }

    /**
     * Besides the two enum ids of this spec, getEnumValue answers 7603 through
     * getInheritedValue7603. The set, update and listener methods below handle only 7781 and 7782,
     * so other ids go to the superclass there.
     */
    public EnumValue getEnumValue(final ParameterHandle parameterHandle, final int parameterId) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        switch(parameterId) {
            case 7782: {
                return parameterHandle.getHorizontalResizeMode();
            }
            case 7781: {
                return parameterHandle.getVerticalResizeMode();
            }
            case 7603: {
                return parameterHandle.getInheritedValue7603();
            }
            default: {
                return super.getEnumValue(parameterHandle, parameterId);
            }
        }
    }

    /**
     * The value is cast before the handle's setter is called, so a value of the wrong enum type
     * fails with ClassCastException before the handle is touched.
     */
    public void setEnumValue(final ParameterHandle parameterHandle, final int parameterId, final EnumValue value) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        switch(parameterId) {
            case 7781: {
                parameterHandle.setVerticalResizeMode((VerticalResizeModeValue)value);
                break;
            }
            case 7782: {
                parameterHandle.setHorizontalResizeMode((HorizontalResizeModeValue)value);
                break;
            }
            default: {
                super.setEnumValue(parameterHandle, parameterId, value);
            }
        }
    }

    /**
     * Uses the same casts as setEnumValue; only the handle method called differs.
     */
    public void updateEnumValue(final ParameterHandle parameterHandle, final int parameterId, final EnumValue value) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        switch(parameterId) {
            case 7781: {
                parameterHandle.updateVerticalResizeMode((VerticalResizeModeValue)value);
                break;
            }
            case 7782: {
                parameterHandle.updateHorizontalResizeMode((HorizontalResizeModeValue)value);
                break;
            }
            default: {
                super.updateEnumValue(parameterHandle, parameterId, value);
            }
        }
    }

    /**
     * Listeners can be attached only to the two resize modes here; 7603 and every other id are
     * forwarded.
     */
    public void addEnumValueListener(final ParameterHandle parameterHandle, final int parameterId, final ChangeListener listener) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        switch(parameterId) {
            case 7781: {
                parameterHandle.addVerticalResizeModeListener(listener);
                break;
            }
            case 7782: {
                parameterHandle.addHorizontalResizeModeListener(listener);
                break;
            }
            default: {
                super.addEnumValueListener(parameterHandle, parameterId, listener);
            }
        }
    }

    /**
     * Keeps the same two cases as addEnumValueListener so that each registration can be undone
     * through the same id.
     */
    public void removeEnumValueListener(final ParameterHandle parameterHandle, final int parameterId, final ChangeListener listener) {
        assert DebugAssert.check(parameterHandle != null);
        assert DebugAssert.check(parameterId != 0);

        switch(parameterId) {
            case 7781: {
                parameterHandle.removeVerticalResizeModeListener(listener);
                break;
            }
            case 7782: {
                parameterHandle.removeHorizontalResizeModeListener(listener);
                break;
            }
            default: {
                super.removeEnumValueListener(parameterHandle, parameterId, listener);
            }
        }
    }
}
