/*
 * Describes the mixer panel's properties as a singleton, and routes reads, writes, default changes
 * and listener changes for them to a MixerPanelElement by numeric id. Seventeen parameter objects
 * are built lazily by their getters and appended after the inherited items by addItems; each is
 * built with the same id that the switch statements below test. The typed dispatch methods take a
 * MixerPanelElement and an id, call the matching element member, and hand any other id to the
 * superclass. Overloads for the wider element types cast to MixerPanelElement and forward, so
 * callers holding a base-type reference reach the same switches. Both factory hooks return a new
 * element from createElement.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.PropertyObject;
import java.util.List;

/**
 * Keeps no per-instance state of its own: every parameter holder is static, so the values are
 * reached through INSTANCE, and every element-specific value lives on the MixerPanelElement passed
 * in.
 */
public class MixerPanelContents extends AbstractPanelContents {
    /**
     * The only instance, since the constructor is private; each getter passes it as the owner of
     * the parameter it creates, so it must be set before any getter runs.
     */
    public static final MixerPanelContents INSTANCE = new MixerPanelContents();
    /**
     * The holders from here down start null and are filled on the first call to their getter.
     * Static initializers run in text order, so these null assignments run after INSTANCE is
     * built; a holder stored while that constructor ran would be cleared here and then rebuilt on
     * the next getter call.
     */
    private static IntParameter sceneScrollPositionParam = null;
    private static BooleanField areMetersVisibleParam = null;
    private static BooleanField hasSpaceToShowMetersParam = null;
    private static BooleanField areClocksVisibleParam = null;
    private static BooleanField hasSpaceToShowClocksParam = null;
    private static BooleanField isClipLauncherVisibleParam = null;
    private static BooleanField hasSpaceToShowClipLauncherParam = null;
    private static BooleanField isSendsSectionVisibleParam = null;
    private static BooleanField hasSpaceToShowSendsParam = null;
    private static BooleanField hasSpaceToShowCrossfadesParam = null;
    private static BooleanField isIoSectionVisibleParam = null;
    private static BooleanField hasSpaceToShowIoParam = null;
    private static BooleanField isDeviceChainSectionVisibleParam = null;
    private static BooleanField hasSpaceToShowDevicesParam = null;
    private static BooleanField isCrossfadeSectionVisibleParam = null;
    private static IntParameter controlSectionHeightParam = null;
    private static BooleanField isClipLauncherBigHeightParam = null;

    /**
     * Private so that INSTANCE remains the only object; the widget name and the number are handed
     * to the superclass as they are.
     */
    private MixerPanelContents() {
        super("mixer_panel_contents_widget", 3219);
    }

    @Override
    public void addPanelItems() {
        // Passes the superclass's static defaultItems, so the mixer entries are appended to that
        // shared list rather than to a list of this class's own.
        addItems(AbstractPanelContents.defaultItems);
    }

    /**
     * Inherited items go in first, then the seventeen mixer parameters in the fixed order below,
     * two ints and fifteen booleans; a caller that depends on item positions depends on this
     * order.
     */
    @Override
    protected void addItems(final List items) {
        super.addItems(items);
        // Calling each getter here also builds any parameter not yet created, so once addItems
        // returns normally all seventeen holders are non-null.
        addParameterItem(getSceneScrollPositionParam(), items);
        addParameterItem(getAreMetersVisibleParam(), items);
        addParameterItem(getHasSpaceToShowMetersParam(), items);
        addParameterItem(getAreClocksVisibleParam(), items);
        addParameterItem(getHasSpaceToShowClocksParam(), items);
        addParameterItem(getIsClipLauncherVisibleParam(), items);
        addParameterItem(getHasSpaceToShowClipLauncherParam(), items);
        addParameterItem(getIsSendsSectionVisibleParam(), items);
        addParameterItem(getHasSpaceToShowSendsParam(), items);
        addParameterItem(getHasSpaceToShowCrossfadesParam(), items);
        addParameterItem(getIsIoSectionVisibleParam(), items);
        addParameterItem(getHasSpaceToShowIoParam(), items);
        addParameterItem(getIsDeviceChainSectionVisibleParam(), items);
        addParameterItem(getHasSpaceToShowDevicesParam(), items);
        addParameterItem(getIsCrossfadeSectionVisibleParam(), items);
        addParameterItem(getControlSectionHeightParam(), items);
        addParameterItem(getIsClipLauncherBigHeightParam(), items);
    }

    @Override
    public void resetPanel() {
        // Only the inherited reset runs; nothing in this class clears the static parameter
        // holders.
        super.resetPanel();
    }

    @Override
    public Class getElementClass() {
        // MixerPanelElement is the type createElement builds and the type every forwarding
        // overload below casts to, so all three must change together.
        return MixerPanelElement.class;
    }

    /**
     * Returns a new element on every call; createClipRouter and createChainContext both return it,
     * so MixerPanelElement has to be assignable to both ClipRouter and ChainContext for this class
     * to compile.
     */
    protected MixerPanelElement createElement() {
        return new MixerPanelElement();
    }

    @Override
    public boolean usesOwnLayout() {
        return false;
    }

    @Override
    public String getPanelId() {
        return "core/main_panels";
    }

    /**
     * Built with id 9366, the id the int switches map to sceneScrollPosition; the value 0 and 394
     * come before the smallest and largest int as the last two arguments.
     */
    public IntParameter getSceneScrollPositionParam() {
        // The null check makes every later call return the object built on the first call; the
        // same pattern holds in all seventeen getters.
        if (sceneScrollPositionParam == null) {
            sceneScrollPositionParam = new IntParameter("scene_scroll_position", 9366, INSTANCE,
                0,
                394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }

        // Runs only when assertions are enabled; without them nothing checks the holder before it
        // is returned.
        assert Invariants.check(sceneScrollPositionParam != null);

        return sceneScrollPositionParam;
    }

    /**
     * Id 9367 pairs with metersVisible in the boolean switches; it is built with false, while
     * every has_space flag below is built with true.
     */
    public BooleanField getAreMetersVisibleParam() {
        if (areMetersVisibleParam == null) {
            areMetersVisibleParam = new BooleanField("are_meters_visible", 9367, INSTANCE,
                false,
                394);
        }

        assert Invariants.check(areMetersVisibleParam != null);

        return areMetersVisibleParam;
    }

    /**
     * Id 9368 pairs with spaceForMeters; keep the string name, the id and the switch case in step
     * when editing.
     */
    public BooleanField getHasSpaceToShowMetersParam() {
        if (hasSpaceToShowMetersParam == null) {
            hasSpaceToShowMetersParam = new BooleanField("has_space_to_show_meters", 9368, INSTANCE,
                true,
                394);
        }

        assert Invariants.check(hasSpaceToShowMetersParam != null);

        return hasSpaceToShowMetersParam;
    }

    /**
     * The clock ids run backwards from the rest: are_clocks_visible takes 10360 and
     * has_space_to_show_clocks takes 10359, and the switches use the same pairing, so swapping
     * them in one place only would route each flag to the other's field.
     */
    public BooleanField getAreClocksVisibleParam() {
        if (areClocksVisibleParam == null) {
            areClocksVisibleParam = new BooleanField("are_clocks_visible", 10360, INSTANCE,
                false,
                394);
        }

        assert Invariants.check(areClocksVisibleParam != null);

        return areClocksVisibleParam;
    }

    public BooleanField getHasSpaceToShowClocksParam() {
        if (hasSpaceToShowClocksParam == null) {
            hasSpaceToShowClocksParam = new BooleanField("has_space_to_show_clocks", 10359, INSTANCE,
                true,
                394);
        }

        assert Invariants.check(hasSpaceToShowClocksParam != null);

        return hasSpaceToShowClocksParam;
    }

    /**
     * Id 9369 pairs with clipLauncherVisible; 9370 on the next getter is its space flag.
     */
    public BooleanField getIsClipLauncherVisibleParam() {
        if (isClipLauncherVisibleParam == null) {
            isClipLauncherVisibleParam = new BooleanField("is_clip_launcher_visible", 9369, INSTANCE,
                true,
                394);
        }

        assert Invariants.check(isClipLauncherVisibleParam != null);

        return isClipLauncherVisibleParam;
    }

    public BooleanField getHasSpaceToShowClipLauncherParam() {
        if (hasSpaceToShowClipLauncherParam == null) {
            hasSpaceToShowClipLauncherParam = new BooleanField("has_space_to_show_clip_launcher", 9370, INSTANCE,
                true,
                394);
        }

        assert Invariants.check(hasSpaceToShowClipLauncherParam != null);

        return hasSpaceToShowClipLauncherParam;
    }

    /**
     * Id 9371 pairs with sendsSectionVisible and 9372 below with spaceForSends.
     */
    public BooleanField getIsSendsSectionVisibleParam() {
        if (isSendsSectionVisibleParam == null) {
            isSendsSectionVisibleParam = new BooleanField("is_sends_section_visible", 9371, INSTANCE,
                true,
                394);
        }

        assert Invariants.check(isSendsSectionVisibleParam != null);

        return isSendsSectionVisibleParam;
    }

    public BooleanField getHasSpaceToShowSendsParam() {
        if (hasSpaceToShowSendsParam == null) {
            hasSpaceToShowSendsParam = new BooleanField("has_space_to_show_sends", 9372, INSTANCE,
                true,
                394);
        }

        assert Invariants.check(hasSpaceToShowSendsParam != null);

        return hasSpaceToShowSendsParam;
    }

    /**
     * Id 9373 pairs with spaceForCrossfades; the matching visibility flag is the separate id 9378
     * further down, not a neighbour in the sequence.
     */
    public BooleanField getHasSpaceToShowCrossfadesParam() {
        if (hasSpaceToShowCrossfadesParam == null) {
            hasSpaceToShowCrossfadesParam = new BooleanField("has_space_to_show_crossfades", 9373, INSTANCE,
                true,
                394);
        }

        assert Invariants.check(hasSpaceToShowCrossfadesParam != null);

        return hasSpaceToShowCrossfadesParam;
    }

    /**
     * Id 9374 pairs with ioSectionVisible and 9375 below with spaceForIo.
     */
    public BooleanField getIsIoSectionVisibleParam() {
        if (isIoSectionVisibleParam == null) {
            isIoSectionVisibleParam = new BooleanField("is_io_section_visible", 9374, INSTANCE,
                true,
                394);
        }

        assert Invariants.check(isIoSectionVisibleParam != null);

        return isIoSectionVisibleParam;
    }

    public BooleanField getHasSpaceToShowIoParam() {
        if (hasSpaceToShowIoParam == null) {
            hasSpaceToShowIoParam = new BooleanField("has_space_to_show_io", 9375, INSTANCE,
                true,
                394);
        }

        assert Invariants.check(hasSpaceToShowIoParam != null);

        return hasSpaceToShowIoParam;
    }

    /**
     * Id 9376 pairs with deviceChainSectionVisible and 9377 below with spaceForDevices.
     */
    public BooleanField getIsDeviceChainSectionVisibleParam() {
        if (isDeviceChainSectionVisibleParam == null) {
            isDeviceChainSectionVisibleParam = new BooleanField("is_device_chain_section_visible", 9376, INSTANCE,
                true,
                394);
        }

        assert Invariants.check(isDeviceChainSectionVisibleParam != null);

        return isDeviceChainSectionVisibleParam;
    }

    public BooleanField getHasSpaceToShowDevicesParam() {
        if (hasSpaceToShowDevicesParam == null) {
            hasSpaceToShowDevicesParam = new BooleanField("has_space_to_show_devices", 9377, INSTANCE,
                true,
                394);
        }

        assert Invariants.check(hasSpaceToShowDevicesParam != null);

        return hasSpaceToShowDevicesParam;
    }

    /**
     * Id 9378 pairs with crossfadeSectionVisible and, like the meters and clocks flags, is built
     * with false.
     */
    public BooleanField getIsCrossfadeSectionVisibleParam() {
        if (isCrossfadeSectionVisibleParam == null) {
            isCrossfadeSectionVisibleParam = new BooleanField("is_crossfade_section_visible", 9378, INSTANCE,
                false,
                394);
        }

        assert Invariants.check(isCrossfadeSectionVisibleParam != null);

        return isCrossfadeSectionVisibleParam;
    }

    /**
     * Id 9379 pairs with controlSectionHeight; it is built with 200 where the scroll position is
     * built with 0, and with the same int extremes as the last two arguments.
     */
    public IntParameter getControlSectionHeightParam() {
        if (controlSectionHeightParam == null) {
            controlSectionHeightParam = new IntParameter("control_section_height", 9379, INSTANCE,
                200,
                394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }

        assert Invariants.check(controlSectionHeightParam != null);

        return controlSectionHeightParam;
    }

    /**
     * Id 9380 pairs with clipLauncherBigHeight and is built with false.
     */
    public BooleanField getIsClipLauncherBigHeightParam() {
        if (isClipLauncherBigHeightParam == null) {
            isClipLauncherBigHeightParam = new BooleanField("is_clip_launcher_big_height", 9380, INSTANCE,
                false,
                394);
        }

        assert Invariants.check(isClipLauncherBigHeightParam != null);

        return isClipLauncherBigHeightParam;
    }

    /**
     * Assigns the element's field directly, with no call to its setter, which is how it differs
     * from setIntValue. Example: id 9379 with 250 leaves controlSectionHeight at 250; an id
     * outside 9379, 9366 and 8801 goes to the superclass.
     */
    protected void setIntField(final MixerPanelElement element, final int id, final int value) {
        assert Invariants.check(element != null);
        // Under assertions an id of zero is rejected before the switch, so zero can never select a
        // case in any of these dispatch methods.
        assert Invariants.check(id != 0);

        switch(id) {
            case 9379:
                element.controlSectionHeight = value;
                return;
            case 9366:
                element.sceneScrollPosition = value;
                return;
            // 8801 has no parameter object in this class, yet the element's index is still read
            // and written through the same id.
            case 8801:
                element.index = value;
                return;
            default:
                super.setIntField(element, id, value);
                return;
        }
    }

    /**
     * Reads through the element's getters. Example: id 9366 returns getSceneScrollPosition(); id
     * 14 returns getSetting14(); any other id is answered by the superclass.
     */
    public int getIntValue(final MixerPanelElement element, final int id) {
        assert Invariants.check(element != null);
        assert Invariants.check(id != 0);

        switch(id) {
            case 9379:
                return element.getControlSectionHeight();
            case 9366:
                return element.getSceneScrollPosition();
            case 8801:
                return element.getIndex();
            case 14:
                return element.getSetting14();
            default:
                return super.getIntValue(element, id);
        }
    }

    /**
     * Goes through the element's setters instead of raw fields; unknown ids reach
     * super.setIntValue with the value unchanged.
     */
    public void setIntValue(final MixerPanelElement element, final int id, final int value) {
        assert Invariants.check(element != null);
        assert Invariants.check(id != 0);

        switch(id) {
            case 9379:
                element.setControlSectionHeight(value);
                return;
            case 9366:
                element.setSceneScrollPosition(value);
                return;
            case 8801:
                element.setIndex(value);
                return;
            default:
                super.setIntValue(element, id, value);
                return;
        }
    }

    /**
     * Uses the same three ids as setIntValue, but each case calls the element's matching Default
     * setter instead of the value setter.
     */
    public void setIntDefault(final MixerPanelElement element, final int id, final int value) {
        assert Invariants.check(element != null);
        assert Invariants.check(id != 0);

        switch(id) {
            case 9379:
                element.setControlSectionHeightDefault(value);
                return;
            case 9366:
                element.setSceneScrollPositionDefault(value);
                return;
            case 8801:
                element.setIndexDefault(value);
                return;
            default:
                super.setIntDefault(element, id, value);
                return;
        }
    }

    /**
     * Registers the listener for the one property the id selects; ids other than 9379, 9366 and
     * 8801 are passed to the superclass unchanged.
     */
    public void addIntListener(final MixerPanelElement element, final int id, final ValueListener listener) {
        assert Invariants.check(element != null);
        assert Invariants.check(id != 0);

        switch(id) {
            case 9379:
                element.addControlSectionHeightListener(listener);
                return;
            case 9366:
                element.addSceneScrollPositionListener(listener);
                return;
            case 8801:
                element.addIndexListener(listener);
                return;
            default:
                super.addIntListener(element, id, listener);
                return;
        }
    }

    /**
     * Matches addIntListener case for case, so a listener added under an id here is removed by
     * passing the same id and the same listener object.
     */
    public void removeIntListener(final MixerPanelElement element, final int id, final ValueListener listener) {
        assert Invariants.check(element != null);
        assert Invariants.check(id != 0);

        switch(id) {
            case 9379:
                element.removeControlSectionHeightListener(listener);
                return;
            case 9366:
                element.removeSceneScrollPositionListener(listener);
                return;
            case 8801:
                element.removeIndexListener(listener);
                return;
            default:
                super.removeIntListener(element, id, listener);
                return;
        }
    }

    /**
     * Assigns fields directly, as setIntField does; the fifteen cases before 8802 are the
     * BooleanField ids from the getters, and 8802 writes enabled.
     */
    protected void setBoolField(final MixerPanelElement element, final int id, final boolean value) {
        assert Invariants.check(element != null);
        assert Invariants.check(id != 0);

        switch(id) {
            case 9367:
                element.metersVisible = value;
                return;
            case 9368:
                element.spaceForMeters = value;
                return;
            case 10360:
                element.clocksVisible = value;
                return;
            case 10359:
                element.spaceForClocks = value;
                return;
            case 9369:
                element.clipLauncherVisible = value;
                return;
            case 9370:
                element.spaceForClipLauncher = value;
                return;
            case 9371:
                element.sendsSectionVisible = value;
                return;
            case 9372:
                element.spaceForSends = value;
                return;
            case 9373:
                element.spaceForCrossfades = value;
                return;
            case 9374:
                element.ioSectionVisible = value;
                return;
            case 9375:
                element.spaceForIo = value;
                return;
            case 9376:
                element.deviceChainSectionVisible = value;
                return;
            case 9377:
                element.spaceForDevices = value;
                return;
            case 9378:
                element.crossfadeSectionVisible = value;
                return;
            case 9380:
                element.clipLauncherBigHeight = value;
                return;
            case 8802:
                element.enabled = value;
                return;
            default:
                super.setBoolField(element, id, value);
                return;
        }
    }

    /**
     * Example: id 9373 returns getSpaceForCrossfades(); id 7601 returns getSetting7601(); an id
     * such as 9381 matches no case, so the superclass answers.
     */
    public boolean getBoolValue(final MixerPanelElement element, final int id) {
        assert Invariants.check(element != null);
        assert Invariants.check(id != 0);

        switch(id) {
            case 9367:
                return element.getMetersVisible();
            case 9368:
                return element.getSpaceForMeters();
            case 10360:
                return element.getClocksVisible();
            case 10359:
                return element.getSpaceForClocks();
            case 9369:
                return element.getClipLauncherVisible();
            case 9370:
                return element.getSpaceForClipLauncher();
            case 9371:
                return element.getSendsSectionVisible();
            case 9372:
                return element.getSpaceForSends();
            case 9373:
                return element.getSpaceForCrossfades();
            case 9374:
                return element.getIoSectionVisible();
            case 9375:
                return element.getSpaceForIo();
            case 9376:
                return element.getDeviceChainSectionVisible();
            case 9377:
                return element.getSpaceForDevices();
            case 9378:
                return element.getCrossfadeSectionVisible();
            case 9380:
                return element.getClipLauncherBigHeight();
            case 8802:
                return element.getEnabled();
            case 7600:
                return element.getSetting7600();
            case 7601:
                return element.getSetting7601();
            case 7602:
                return element.getSetting7602();
            default:
                return super.getBoolValue(element, id);
        }
    }

    /**
     * Writes through the element's setters for the fifteen parameter ids, 8802, 7600 and 7602; any
     * other id goes to super.setBoolValue.
     */
    public void setBoolValue(final MixerPanelElement element, final int id, final boolean value) {
        assert Invariants.check(element != null);
        assert Invariants.check(id != 0);

        switch(id) {
            case 9367:
                element.setMetersVisible(value);
                return;
            case 9368:
                element.setSpaceForMeters(value);
                return;
            case 10360:
                element.setClocksVisible(value);
                return;
            case 10359:
                element.setSpaceForClocks(value);
                return;
            case 9369:
                element.setClipLauncherVisible(value);
                return;
            case 9370:
                element.setSpaceForClipLauncher(value);
                return;
            case 9371:
                element.setSendsSectionVisible(value);
                return;
            case 9372:
                element.setSpaceForSends(value);
                return;
            case 9373:
                element.setSpaceForCrossfades(value);
                return;
            case 9374:
                element.setIoSectionVisible(value);
                return;
            case 9375:
                element.setSpaceForIo(value);
                return;
            case 9376:
                element.setDeviceChainSectionVisible(value);
                return;
            case 9377:
                element.setSpaceForDevices(value);
                return;
            case 9378:
                element.setCrossfadeSectionVisible(value);
                return;
            case 9380:
                element.setClipLauncherBigHeight(value);
                return;
            case 8802:
                element.setEnabled(value);
                return;
            case 7600:
                element.setSetting7600(value);
                return;
            case 7602:
                element.setSetting7602(value);
                return;
            default:
                super.setBoolValue(element, id, value);
                return;
        }
    }

    /**
     * Changes the element's default for the fifteen parameter ids and 8802; any other id falls to
     * super.setBoolDefault.
     */
    public void setBoolDefault(final MixerPanelElement element, final int id, final boolean value) {
        assert Invariants.check(element != null);
        assert Invariants.check(id != 0);

        switch(id) {
            case 9367:
                element.setMetersVisibleDefault(value);
                return;
            case 9368:
                element.setSpaceForMetersDefault(value);
                return;
            case 10360:
                element.setClocksVisibleDefault(value);
                return;
            case 10359:
                element.setSpaceForClocksDefault(value);
                return;
            case 9369:
                element.setClipLauncherVisibleDefault(value);
                return;
            case 9370:
                element.setSpaceForClipLauncherDefault(value);
                return;
            case 9371:
                element.setSendsSectionVisibleDefault(value);
                return;
            case 9372:
                element.setSpaceForSendsDefault(value);
                return;
            case 9373:
                element.setSpaceForCrossfadesDefault(value);
                return;
            case 9374:
                element.setIoSectionVisibleDefault(value);
                return;
            case 9375:
                element.setSpaceForIoDefault(value);
                return;
            case 9376:
                element.setDeviceChainSectionVisibleDefault(value);
                return;
            case 9377:
                element.setSpaceForDevicesDefault(value);
                return;
            case 9378:
                element.setCrossfadeSectionVisibleDefault(value);
                return;
            case 9380:
                element.setClipLauncherBigHeightDefault(value);
                return;
            case 8802:
                element.setEnabledDefault(value);
                return;
            default:
                super.setBoolDefault(element, id, value);
                return;
        }
    }

    /**
     * Covers the fifteen parameter ids, 8802 and 7600 to 7602; pair it with removeBoolListener
     * using the same id and the same listener object.
     */
    public void addBoolListener(final MixerPanelElement element, final int id, final ValueListener listener) {
        assert Invariants.check(element != null);
        assert Invariants.check(id != 0);

        switch(id) {
            case 9367:
                element.addMetersVisibleListener(listener);
                return;
            case 9368:
                element.addSpaceForMetersListener(listener);
                return;
            case 10360:
                element.addClocksVisibleListener(listener);
                return;
            case 10359:
                element.addSpaceForClocksListener(listener);
                return;
            case 9369:
                element.addClipLauncherVisibleListener(listener);
                return;
            case 9370:
                element.addSpaceForClipLauncherListener(listener);
                return;
            case 9371:
                element.addSendsSectionVisibleListener(listener);
                return;
            case 9372:
                element.addSpaceForSendsListener(listener);
                return;
            case 9373:
                element.addSpaceForCrossfadesListener(listener);
                return;
            case 9374:
                element.addIoSectionVisibleListener(listener);
                return;
            case 9375:
                element.addSpaceForIoListener(listener);
                return;
            case 9376:
                element.addDeviceChainSectionVisibleListener(listener);
                return;
            case 9377:
                element.addSpaceForDevicesListener(listener);
                return;
            case 9378:
                element.addCrossfadeSectionVisibleListener(listener);
                return;
            case 9380:
                element.addClipLauncherBigHeightListener(listener);
                return;
            case 8802:
                element.addEnabledListener(listener);
                return;
            case 7600:
                element.addSetting7600Listener(listener);
                return;
            case 7601:
                element.addSetting7601Listener(listener);
                return;
            case 7602:
                element.addSetting7602Listener(listener);
                return;
            default:
                super.addBoolListener(element, id, listener);
                return;
        }
    }

    /**
     * Matches addBoolListener case for case, including 7600 to 7602.
     */
    public void removeBoolListener(final MixerPanelElement element, final int id, final ValueListener listener) {
        assert Invariants.check(element != null);
        assert Invariants.check(id != 0);

        switch(id) {
            case 9367:
                element.removeMetersVisibleListener(listener);
                return;
            case 9368:
                element.removeSpaceForMetersListener(listener);
                return;
            case 10360:
                element.removeClocksVisibleListener(listener);
                return;
            case 10359:
                element.removeSpaceForClocksListener(listener);
                return;
            case 9369:
                element.removeClipLauncherVisibleListener(listener);
                return;
            case 9370:
                element.removeSpaceForClipLauncherListener(listener);
                return;
            case 9371:
                element.removeSendsSectionVisibleListener(listener);
                return;
            case 9372:
                element.removeSpaceForSendsListener(listener);
                return;
            case 9373:
                element.removeSpaceForCrossfadesListener(listener);
                return;
            case 9374:
                element.removeIoSectionVisibleListener(listener);
                return;
            case 9375:
                element.removeSpaceForIoListener(listener);
                return;
            case 9376:
                element.removeDeviceChainSectionVisibleListener(listener);
                return;
            case 9377:
                element.removeSpaceForDevicesListener(listener);
                return;
            case 9378:
                element.removeCrossfadeSectionVisibleListener(listener);
                return;
            case 9380:
                element.removeClipLauncherBigHeightListener(listener);
                return;
            case 8802:
                element.removeEnabledListener(listener);
                return;
            case 7600:
                element.removeSetting7600Listener(listener);
                return;
            case 7601:
                element.removeSetting7601Listener(listener);
                return;
            case 7602:
                element.removeSetting7602Listener(listener);
                return;
            default:
                super.removeBoolListener(element, id, listener);
                return;
        }
    }

    // Overloads of the inherited accessors forward to the element-typed versions above.

    @Override
    public void removeBoolListener(final AbstractPanelElement element, final int id, final ValueListener listener) {
        // The cast makes the call resolve at compile time to the MixerPanelElement overload;
        // without it the call would pick this same method again and recurse without end. An
        // element of any other class throws ClassCastException here.
        removeBoolListener((MixerPanelElement) element, id, listener);
    }

    @Override
    public void addBoolListener(final AbstractPanelElement element, final int id, final ValueListener listener) {
        addBoolListener((MixerPanelElement) element, id, listener);
    }

    @Override
    public void setBoolDefault(final AbstractPanelElement element, final int id, final boolean value) {
        setBoolDefault((MixerPanelElement) element, id, value);
    }

    @Override
    public void setBoolValue(final AbstractPanelElement element, final int id, final boolean value) {
        setBoolValue((MixerPanelElement) element, id, value);
    }

    @Override
    public boolean getBoolValue(final AbstractPanelElement element, final int id) {
        return getBoolValue((MixerPanelElement) element, id);
    }

    @Override
    protected void setBoolField(final AbstractPanelElement element, final int id, final boolean value) {
        setBoolField((MixerPanelElement) element, id, value);
    }

    @Override
    public void removeIntListener(final AbstractPanelElement element, final int id, final ValueListener listener) {
        removeIntListener((MixerPanelElement) element, id, listener);
    }

    @Override
    public void addIntListener(final AbstractPanelElement element, final int id, final ValueListener listener) {
        addIntListener((MixerPanelElement) element, id, listener);
    }

    @Override
    public void setIntDefault(final AbstractPanelElement element, final int id, final int value) {
        setIntDefault((MixerPanelElement) element, id, value);
    }

    @Override
    public void setIntValue(final AbstractPanelElement element, final int id, final int value) {
        setIntValue((MixerPanelElement) element, id, value);
    }

    @Override
    public int getIntValue(final AbstractPanelElement element, final int id) {
        // Returns whatever the typed switch returns, so every id it reads, 14 included, can be
        // read through a base-type reference too.
        return getIntValue((MixerPanelElement) element, id);
    }

    @Override
    protected void setIntField(final AbstractPanelElement element, final int id, final int value) {
        setIntField((MixerPanelElement) element, id, value);
    }

    @Override
    protected ClipRouter createClipRouter() {
        // The router handed back is a newly built MixerPanelElement, so this router and the
        // element the switches act on are one object.
        return createElement();
    }

    /**
     * Boolean-only overloads for BooleanPropertyObject; they cast and forward exactly like the
     * block above, so the same ClassCastException rule holds.
     */
    @Override
    public void removeBoolListener(final BooleanPropertyObject element, final int id, final ValueListener listener) {
        removeBoolListener((MixerPanelElement) element, id, listener);
    }

    @Override
    public void addBoolListener(final BooleanPropertyObject element, final int id, final ValueListener listener) {
        addBoolListener((MixerPanelElement) element, id, listener);
    }

    @Override
    public void setBoolDefault(final BooleanPropertyObject element, final int id, final boolean value) {
        setBoolDefault((MixerPanelElement) element, id, value);
    }

    @Override
    public void setBoolValue(final BooleanPropertyObject element, final int id, final boolean value) {
        setBoolValue((MixerPanelElement) element, id, value);
    }

    @Override
    public boolean getBoolValue(final BooleanPropertyObject element, final int id) {
        return getBoolValue((MixerPanelElement) element, id);
    }

    @Override
    protected void setBoolField(final BooleanPropertyObject element, final int id, final boolean value) {
        setBoolField((MixerPanelElement) element, id, value);
    }

    /**
     * In this class the ChainContext overloads are only this field setter and getIntValue below;
     * both forward into the same int switches.
     */
    @Override
    protected void setIntField(final ChainContext element, final int id, final int value) {
        setIntField((MixerPanelElement) element, id, value);
    }

    @Override
    public int getIntValue(final ChainContext element, final int id) {
        return getIntValue((MixerPanelElement) element, id);
    }

    /**
     * PropertyObject overloads cover both the int and the boolean paths and forward the same way,
     * so one switch per operation serves all four parameter types.
     */
    @Override
    public void removeIntListener(final PropertyObject element, final int id, final ValueListener listener) {
        removeIntListener((MixerPanelElement) element, id, listener);
    }

    @Override
    public void addIntListener(final PropertyObject element, final int id, final ValueListener listener) {
        addIntListener((MixerPanelElement) element, id, listener);
    }

    @Override
    public void setIntDefault(final PropertyObject element, final int id, final int value) {
        setIntDefault((MixerPanelElement) element, id, value);
    }

    @Override
    public void setIntValue(final PropertyObject element, final int id, final int value) {
        setIntValue((MixerPanelElement) element, id, value);
    }

    @Override
    protected void setIntField(final PropertyObject element, final int id, final int value) {
        setIntField((MixerPanelElement) element, id, value);
    }

    @Override
    public int getIntValue(final PropertyObject element, final int id) {
        return getIntValue((MixerPanelElement) element, id);
    }

    @Override
    public void removeBoolListener(final PropertyObject element, final int id, final ValueListener listener) {
        removeBoolListener((MixerPanelElement) element, id, listener);
    }

    @Override
    public void addBoolListener(final PropertyObject element, final int id, final ValueListener listener) {
        addBoolListener((MixerPanelElement) element, id, listener);
    }

    @Override
    public void setBoolDefault(final PropertyObject element, final int id, final boolean value) {
        setBoolDefault((MixerPanelElement) element, id, value);
    }

    @Override
    public void setBoolValue(final PropertyObject element, final int id, final boolean value) {
        setBoolValue((MixerPanelElement) element, id, value);
    }

    @Override
    protected void setBoolField(final PropertyObject element, final int id, final boolean value) {
        setBoolField((MixerPanelElement) element, id, value);
    }

    @Override
    public boolean getBoolValue(final PropertyObject element, final int id) {
        return getBoolValue((MixerPanelElement) element, id);
    }

    @Override
    protected ChainContext createChainContext() {
        // Same factory as createClipRouter, so each call yields a separate new element rather than
        // a shared one.
        return createElement();
    }
}
