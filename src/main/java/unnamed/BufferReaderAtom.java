/*
 * BufferReaderAtom describes the "buffer" atom as a single shared descriptor, INSTANCE. It owns
 * five properties: mode, buffer, time_is_scalar, interpolation_mode and oversample. Each property
 * is built lazily by its getter and keyed by a numeric id. The id-based accessors take a state
 * object and switch on the id. Each reaches the matching BufferReaderAtomState field, setter,
 * update method or listener list, and any other id goes to the superclass. The overloads taking
 * EnumValueHolder, EnumValueTarget, Node or ChainCopyBase only cast to BufferReaderAtomState and
 * delegate to the typed versions. A state of any other class therefore fails with a
 * ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.EnumValue;
import java.util.List;

public class BufferReaderAtom extends AtomDescriptor {
    /**
     * This is the only instance, because the constructor is private; every property getter passes
     * it as the owner.
     */
    public static final BufferReaderAtom INSTANCE;
    /**
     * This is true when assertions are off for this class, and it short-circuits every
     * Preconditions2 check below.
     */
    static final boolean assertionsDisabled;
    /**
     * This stays null until getMode first runs; the other four property fields follow the same
     * lazy pattern.
     */
    private static EnumProperty modeParam;
    private static ReferenceProperty bufferParam;
    private static BooleanProperty timeIsScalarParam;
    private static EnumProperty interpolationParam;
    private static BooleanProperty oversampleParam;

    @Override
    public void registerStructureObjects() {
        // Entries are collected into the shared AtomDescriptor.STRUCTURE_OBJECTS list instead of a
        // list owned by this atom.
        collectStructureObjects(AtomDescriptor.STRUCTURE_OBJECTS);
    }

    @Override
    protected void collectStructureObjects(List structureObjects) {
        // Superclass entries are added first, then this atom's five in a fixed order. Calling each
        // getter here also forces any property not yet built to be created.
        super.collectStructureObjects(structureObjects);
        addStructureObject(getMode(), structureObjects);
        addStructureObject(getBuffer(), structureObjects);
        addStructureObject(getTimeIsScalar(), structureObjects);
        addStructureObject(getInterpolationMode(), structureObjects);
        addStructureObject(getOversample(), structureObjects);
    }

    @Override
    public void prepare() {
        super.prepare();
    }

    @Override
    public Class getStateClass() {
        // This must match the class that createState and createDs produce, because every typed
        // accessor casts its state to BufferReaderAtomState.
        return BufferReaderAtomState.class;
    }

    /**
     * Used by createEmptyInstance. It calls the plain constructor, while createDs goes through
     * BufferReaderAtomState.create.
     */
    protected BufferReaderAtomState createState() {
        return new BufferReaderAtomState();
    }

    @Override
    public boolean isUserCreatable() {
        return true;
    }

    public BufferReaderAtomState createDs() {
        // Used by createDefaultInstance.
        return BufferReaderAtomState.create();
    }

    @Override
    public boolean isDeprecated() {
        return false;
    }

    @Override
    public String getShortName() {
        return "buffer";
    }

    private BufferReaderAtom() {
        // The name "buffer_reader_atom" and the code 331 identify this descriptor to the
        // superclass; getShortName reports "buffer" separately.
        super("buffer_reader_atom", 331);
    }

    static {
        // The value is the inverse of desiredAssertionStatus. With assertions enabled it is false,
        // and every check below then runs.
        boolean z;
        if (BufferReaderAtom.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
        // INSTANCE is built before the property fields are set to null. Any property created while
        // the constructor ran is discarded, and its getter rebuilds it on the next call with a
        // non-null owner.
        INSTANCE = new BufferReaderAtom();
        modeParam = null;
        bufferParam = null;
        timeIsScalarParam = null;
        interpolationParam = null;
        oversampleParam = null;
    }

    public EnumProperty getMode() {
        // Built on first call with id 732. Its values come from BufferReaderModeEnum, and its
        // default is that enum's first value, valueAt(0).
        if (modeParam == null) {
            modeParam = new EnumProperty("mode", 732, INSTANCE, BufferReaderModeEnum.INSTANCE, BufferReaderModeEnum.INSTANCE.valueAt(0), 394);
        }
        // With assertions enabled, a null field raises AssertionError instead of being returned.
        // This pattern repeats in each getter.
        if (assertionsDisabled || Preconditions2.check(modeParam != null)) {
            return modeParam;
        }
        throw new AssertionError();
    }

    public ReferenceProperty getBuffer() {
        if (bufferParam == null) {
            // Id 733 holds a WEAK reference to a BufferAtomDescriptor. The editor_type attribute
            // is set only at creation, not on later calls.
            bufferParam = new ReferenceProperty("buffer", 733, INSTANCE, BufferAtomDescriptor.INSTANCE, ReferenceStrength.WEAK, "buffer", true, 394);
            bufferParam.setAttribute("editor_type", "component_chooser");
        }
        if (assertionsDisabled || Preconditions2.check(bufferParam != null)) {
            return bufferParam;
        }
        throw new AssertionError();
    }

    public BooleanProperty getTimeIsScalar() {
        if (timeIsScalarParam == null) {
            // Id 9822 defaults to true.
            timeIsScalarParam = new BooleanProperty("time_is_scalar", 9822, INSTANCE, true, 394);
        }
        if (assertionsDisabled || Preconditions2.check(timeIsScalarParam != null)) {
            return timeIsScalarParam;
        }
        throw new AssertionError();
    }

    public EnumProperty getInterpolationMode() {
        if (interpolationParam == null) {
            // Id 852 defaults to the third value of InterpolationModeEnum, valueAt(2), and is
            // tagged with the "resampling" category only at creation.
            interpolationParam = new EnumProperty("interpolation_mode", 852, INSTANCE, InterpolationModeEnum.INSTANCE, InterpolationModeEnum.INSTANCE.valueAt(2), 394);
            interpolationParam.setAttribute("category", "resampling");
        }
        if (assertionsDisabled || Preconditions2.check(interpolationParam != null)) {
            return interpolationParam;
        }
        throw new AssertionError();
    }

    public BooleanProperty getOversample() {
        if (oversampleParam == null) {
            // Id 10557 defaults to false.
            oversampleParam = new BooleanProperty("oversample", 10557, INSTANCE, false, 394);
        }
        if (assertionsDisabled || Preconditions2.check(oversampleParam != null)) {
            return oversampleParam;
        }
        throw new AssertionError();
    }

    protected void setBoolean(BufferReaderAtomState state, int id, boolean value) {
        // With assertions enabled, a null state or id 0 raises AssertionError before the switch.
        // Every id-based accessor below repeats this guard.
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            // Writes the fields directly, bypassing the setters and update methods used by
            // setBooleanValue and setBooleanFlag. For example, id 9822 with false sets
            // state.timeIsScalar to false, while id 732 goes to the superclass.
            switch (id) {
                case 9822:
                    state.timeIsScalar = value;
                    return;
                case 10557:
                    state.oversample = value;
                    return;
                default:
                    super.setBoolean(state, id, value);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    public boolean getBoolean(BufferReaderAtomState state, int id) {
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            // Reads through the isTimeIsScalar and isOversample accessors rather than the raw
            // fields that setBoolean writes.
            switch (id) {
                case 9822:
                    return state.isTimeIsScalar();
                case 10557:
                    return state.isOversample();
                default:
                    return super.getBoolean(state, id);
            }
        } else {
            throw new AssertionError();
        }
    }

    public void setBooleanValue(BufferReaderAtomState state, int id, boolean value) {
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            // Same ids as setBoolean, but the value goes through the state's setters.
            switch (id) {
                case 9822:
                    state.setTimeIsScalar(value);
                    return;
                case 10557:
                    state.setOversample(value);
                    return;
                default:
                    super.setBooleanValue(state, id, value);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    public void setBooleanFlag(BufferReaderAtomState state, int id, boolean value) {
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            // Same ids again, routed through the state's update methods.
            switch (id) {
                case 9822:
                    state.updateTimeIsScalar(value);
                    return;
                case 10557:
                    state.updateOversample(value);
                    return;
                default:
                    super.setBooleanFlag(state, id, value);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    public void setListener(BufferReaderAtomState state, int id, ValueListener listener) {
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            // Adds the listener for 9822 or 10557. setListenerValue is its removal counterpart.
            switch (id) {
                case 9822:
                    state.addTimeIsScalarListener(listener);
                    return;
                case 10557:
                    state.addOversampleListener(listener);
                    return;
                default:
                    super.setListener(state, id, listener);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    public void setListenerValue(BufferReaderAtomState state, int id, ValueListener listener) {
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            // Removes what setListener added for the same id.
            switch (id) {
                case 9822:
                    state.removeTimeIsScalarListener(listener);
                    return;
                case 10557:
                    state.removeOversampleListener(listener);
                    return;
                default:
                    super.setListenerValue(state, id, listener);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    protected void setObject(BufferReaderAtomState state, int id, EnumValue value) {
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            // The value is cast to the property's enum type. An EnumValue of another enum for id
            // 732 or 852 throws ClassCastException.
            switch (id) {
                case 732:
                    state.mode = (BufferReaderMode) value;
                    return;
                case 852:
                    state.interpolationMode = (InterpolationMode2) value;
                    return;
                default:
                    super.setObject(state, id, value);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    public EnumValue getObject(BufferReaderAtomState state, int id) {
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            // Besides 732 and 852, ids 607 and 608 are answered here from the state's parent
            // option and setting. setObject has no cases for 607 and 608 and sends them to the
            // superclass.
            switch (id) {
                case 607:
                    return state.getParentOption();
                case 608:
                    return state.getParentSetting();
                case 732:
                    return state.getMode();
                case 852:
                    return state.getInterpolationMode();
                default:
                    return super.getObject(state, id);
            }
        } else {
            throw new AssertionError();
        }
    }

    public void setObjectValue(BufferReaderAtomState state, int id, EnumValue value) {
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            // Handles the same four ids as getObject, each through the state's setter with a cast
            // to the matching type.
            switch (id) {
                case 607:
                    state.setParentOption((ParentOption) value);
                    return;
                case 608:
                    state.setParentSetting((ParentSetting) value);
                    return;
                case 732:
                    state.setMode((BufferReaderMode) value);
                    return;
                case 852:
                    state.setInterpolationMode((InterpolationMode2) value);
                    return;
                default:
                    super.setObjectValue(state, id, value);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    public void setObjectFlag(BufferReaderAtomState state, int id, EnumValue value) {
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            // Only 732 and 852 go through update methods; ids 607 and 608 fall to the superclass
            // here.
            switch (id) {
                case 732:
                    state.updateMode((BufferReaderMode) value);
                    return;
                case 852:
                    state.updateInterpolationMode((InterpolationMode2) value);
                    return;
                default:
                    super.setObjectFlag(state, id, value);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    public void setListenerFlag(BufferReaderAtomState state, int id, ValueListener listener) {
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            // Adds the listener for 732 or 852. setListenerParam removes it.
            switch (id) {
                case 732:
                    state.addModeListener(listener);
                    return;
                case 852:
                    state.addInterpolationModeListener(listener);
                    return;
                default:
                    super.setListenerFlag(state, id, listener);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    public void setListenerParam(BufferReaderAtomState state, int id, ValueListener listener) {
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            // Removes what setListenerFlag added for the same id.
            switch (id) {
                case 732:
                    state.removeModeListener(listener);
                    return;
                case 852:
                    state.removeInterpolationModeListener(listener);
                    return;
                default:
                    super.setListenerParam(state, id, listener);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    protected void setContext(BufferReaderAtomState state, int id, ChainContext context) {
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            // Only the buffer reference, 733, is stored directly into the field, cast to
            // BufferSource.
            switch (id) {
                case 733:
                    state.buffer = (BufferSource) context;
                    return;
                default:
                    super.setContext(state, id, context);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    public ChainContext getContext(BufferReaderAtomState state, int id) {
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            // Id 6194 returns the linked device, which has no direct-write case in setContext.
            switch (id) {
                case 733:
                    return state.getBuffer();
                case 6194:
                    return state.getLinkedDevice();
                default:
                    // The cast selects the superclass's Node overload for ids this class does not
                    // handle.
                    return super.getContext((Node) state, id);
            }
        } else {
            throw new AssertionError();
        }
    }

    public void setContextValue(BufferReaderAtomState state, int id, ChainContext context) {
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            switch (id) {
                case 733:
                    // The context is cast to BufferSource and then to BufferReference, so a value
                    // that is not both fails with ClassCastException.
                    state.setBuffer((BufferReference) (BufferSource) context);
                    return;
                case 6194:
                    // The double cast requires the context to be both a MasterDeviceLink and a
                    // LinkedDevice.
                    state.setLinkedDevice((LinkedDevice) (com.drarovan.flt.document.core.master.device.MasterDeviceLink) context);
                    return;
                default:
                    super.setContextValue(state, id, context);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    public void setContextFlag(BufferReaderAtomState state, int id, ChainContext context) {
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            // Only 733 has an update method; 6194 goes to the superclass.
            switch (id) {
                case 733:
                    state.updateBuffer((BufferSource) context);
                    return;
                default:
                    super.setContextFlag(state, id, context);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    protected void setListenerState(BufferReaderAtomState state, int id, ValueListener listener) {
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            // Adds the listener for 733 or 6194. setListenerAlt removes it.
            switch (id) {
                case 733:
                    state.addBufferListener(listener);
                    return;
                case 6194:
                    state.addLinkedDeviceListener(listener);
                    return;
                default:
                    super.setListenerState((Node) state, id, listener);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    protected void setListenerAlt(BufferReaderAtomState state, int id, ValueListener listener) {
        if (!assertionsDisabled && !Preconditions2.check(state != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Preconditions2.check(id != 0)) {
            // Removes what setListenerState added for the same id.
            switch (id) {
                case 733:
                    state.removeBufferListener(listener);
                    return;
                case 6194:
                    state.removeLinkedDeviceListener(listener);
                    return;
                default:
                    super.setListenerAlt((Node) state, id, listener);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * This and the following overloads only cast and forward to the typed methods above. A caller
     * that passes a state which is not a BufferReaderAtomState gets a ClassCastException instead
     * of reaching the superclass.
     */
    @Override
    public void setListenerParam(EnumValueHolder state, int id, ValueListener listener) {
        setListenerParam((BufferReaderAtomState) state, id, listener);
    }

    @Override
    public void setListenerFlag(EnumValueHolder state, int id, ValueListener listener) {
        setListenerFlag((BufferReaderAtomState) state, id, listener);
    }

    @Override
    public void setObjectFlag(EnumValueHolder state, int id, EnumValue value) {
        setObjectFlag((BufferReaderAtomState) state, id, value);
    }

    @Override
    public void setObjectValue(EnumValueHolder state, int id, EnumValue value) {
        setObjectValue((BufferReaderAtomState) state, id, value);
    }

    @Override
    public EnumValue getObject(EnumValueHolder state, int id) {
        return getObject((BufferReaderAtomState) state, id);
    }

    @Override
    protected void setObject(EnumValueHolder state, int id, EnumValue value) {
        setObject((BufferReaderAtomState) state, id, value);
    }

    @Override
    public void setListenerParam(EnumValueTarget state, int id, ValueListener listener) {
        setListenerParam((BufferReaderAtomState) state, id, listener);
    }

    @Override
    public void setListenerFlag(EnumValueTarget state, int id, ValueListener listener) {
        setListenerFlag((BufferReaderAtomState) state, id, listener);
    }

    @Override
    public void setObjectFlag(EnumValueTarget state, int id, EnumValue value) {
        setObjectFlag((BufferReaderAtomState) state, id, value);
    }

    @Override
    public void setObjectValue(EnumValueTarget state, int id, EnumValue value) {
        setObjectValue((BufferReaderAtomState) state, id, value);
    }

    @Override
    public EnumValue getObject(EnumValueTarget state, int id) {
        return getObject((BufferReaderAtomState) state, id);
    }

    @Override
    protected void setObject(EnumValueTarget state, int id, EnumValue value) {
        setObject((BufferReaderAtomState) state, id, value);
    }

    @Override
    protected void setListenerAlt(Node state, int id, ValueListener listener) {
        setListenerAlt((BufferReaderAtomState) state, id, listener);
    }

    @Override
    protected void setListenerState(Node state, int id, ValueListener listener) {
        setListenerState((BufferReaderAtomState) state, id, listener);
    }

    @Override
    public void setContextFlag(Node state, int id, ChainContext value) {
        setContextFlag((BufferReaderAtomState) state, id, value);
    }

    @Override
    public void setContextValue(Node state, int id, ChainContext value) {
        setContextValue((BufferReaderAtomState) state, id, value);
    }

    @Override
    public ChainContext getContext(Node state, int id) {
        return getContext((BufferReaderAtomState) state, id);
    }

    @Override
    protected void setContext(Node state, int id, ChainContext value) {
        setContext((BufferReaderAtomState) state, id, value);
    }

    @Override
    public ChainContext createDefaultInstance() {
        return createDs();
    }

    @Override
    protected void setListenerAlt(ChainCopyBase copy, int id, ValueListener listener) {
        setListenerAlt((BufferReaderAtomState) copy, id, listener);
    }

    @Override
    protected void setListenerState(ChainCopyBase copy, int id, ValueListener listener) {
        setListenerState((BufferReaderAtomState) copy, id, listener);
    }

    @Override
    public void setContextFlag(ChainCopyBase copy, int id, ChainContext value) {
        setContextFlag((BufferReaderAtomState) copy, id, value);
    }

    @Override
    public void setContextValue(ChainCopyBase copy, int id, ChainContext value) {
        setContextValue((BufferReaderAtomState) copy, id, value);
    }

    @Override
    protected void setContext(ChainCopyBase copy, int id, ChainContext value) {
        setContext((BufferReaderAtomState) copy, id, value);
    }

    @Override
    public ChainContext getContext(ChainCopyBase copy, int id) {
        return getContext((BufferReaderAtomState) copy, id);
    }

    @Override
    public void setListenerParam(ChainCopyBase copy, int id, ValueListener listener) {
        setListenerParam((BufferReaderAtomState) copy, id, listener);
    }

    @Override
    public void setListenerFlag(ChainCopyBase copy, int id, ValueListener listener) {
        setListenerFlag((BufferReaderAtomState) copy, id, listener);
    }

    @Override
    public void setObjectFlag(ChainCopyBase copy, int id, EnumValue value) {
        setObjectFlag((BufferReaderAtomState) copy, id, value);
    }

    @Override
    public void setObjectValue(ChainCopyBase copy, int id, EnumValue value) {
        setObjectValue((BufferReaderAtomState) copy, id, value);
    }

    @Override
    protected void setObject(ChainCopyBase copy, int id, EnumValue value) {
        setObject((BufferReaderAtomState) copy, id, value);
    }

    @Override
    public EnumValue getObject(ChainCopyBase copy, int id) {
        return getObject((BufferReaderAtomState) copy, id);
    }

    @Override
    public void setListenerValue(ChainCopyBase copy, int id, ValueListener listener) {
        setListenerValue((BufferReaderAtomState) copy, id, listener);
    }

    @Override
    public void setListener(ChainCopyBase copy, int id, ValueListener listener) {
        setListener((BufferReaderAtomState) copy, id, listener);
    }

    @Override
    public void setBooleanFlag(ChainCopyBase copy, int id, boolean value) {
        setBooleanFlag((BufferReaderAtomState) copy, id, value);
    }

    @Override
    public void setBooleanValue(ChainCopyBase copy, int id, boolean value) {
        setBooleanValue((BufferReaderAtomState) copy, id, value);
    }

    @Override
    protected void setBoolean(ChainCopyBase copy, int id, boolean value) {
        setBoolean((BufferReaderAtomState) copy, id, value);
    }

    @Override
    public boolean getBoolean(ChainCopyBase copy, int id) {
        return getBoolean((BufferReaderAtomState) copy, id);
    }

    @Override
    protected ChainContext createEmptyInstance() {
        return createState();
    }
}
