/*
 * Holds thirteen editable properties of a document object: six typed values (sample type, index,
 * bit depth, quality, level, resolution) and seven flags. Every change takes one path: a public
 * final setter calls an overridable update method, which calls an apply method. The apply method
 * ignores equal values, records the change under the property's undo key, stores the value, runs a
 * protected change hook and then notifies listeners. Listeners live in one static HashMap per
 * property, shared by all instances, keyed by instance, created lazily and cleared for this
 * instance by dispose. Copying, cloning and the undo-key accessors all route to copy and to the
 * single UndoKey instance.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.CopyableObject;
import com.drarovan.ramona.core.IndexParameter;

/**
 * Abstract base that a chain context and document object builds on; the cast in copy means
 * concrete instances are expected to be Parameter14 objects.
 */
public abstract class AbstractParameter14 extends ChainContext implements DocumentObject
{
    /**
     * Protected and empty, so only subclasses construct instances, and every property starts at
     * its field initializer value without going through apply, so construction records no undo
     * entries and fires no listeners.
     */
    protected AbstractParameter14()
    {
    }

    /**
     * Final and empty, so subclasses may call it but cannot override it; nothing in this class
     * depends on it having been called.
     */
    protected final void initialize()
    {
    }

    /**
     * Detaches this instance from every property's listener map before handing teardown to the
     * base class.
     */
    @Override
    public void dispose()
    {
        // Like every assert here, this runs only when the JVM has assertions enabled; with them
        // on, a second dispose call on the same object fails this check.
        assert FloatCoreModule.checkFeature(!isDisposed());

        // A map stays null until some instance of any subclass registers a listener for that
        // property, so each removal is guarded; removing a key that is absent leaves the HashMap
        // unchanged.
        if (__activeListeners != null)
            __activeListeners.remove(this);
        if (__sampleTypeListeners != null)
            __sampleTypeListeners.remove(this);
        if (__smoothingListeners != null)
            __smoothingListeners.remove(this);
        if (__indexListeners != null)
            __indexListeners.remove(this);
        if (__bitDepthListeners != null)
            __bitDepthListeners.remove(this);
        if (__qualityListeners != null)
            __qualityListeners.remove(this);
        if (__levelListeners != null)
            __levelListeners.remove(this);
        if (__resolutionListeners != null)
            __resolutionListeners.remove(this);
        if (__lockedListeners != null)
            __lockedListeners.remove(this);
        if (__mutedListeners != null)
            __mutedListeners.remove(this);
        if (__bypassedListeners != null)
            __bypassedListeners.remove(this);
        if (__soloListeners != null)
            __soloListeners.remove(this);
        if (__pinnedListeners != null)
            __pinnedListeners.remove(this);

        // The base teardown runs last, after all thirteen removals, so the listener maps no longer
        // hold this instance when the base class finishes disposing it.
        super.dispose();
    }

    /**
     * Builds a fresh CopyFactory on each call and passes this instance cast to Parameter14; if the
     * runtime class is not a Parameter14, the cast throws ClassCastException before any copying
     * starts.
     */
    public Parameter14 copy()
    {
        return new CopyFactory().copy((Parameter14) this);
    }

    /**
     * Returns the same shared instance for every object, so a key identifies a property rather
     * than an instance; recordChange receives the instance separately as its second argument.
     */
    public UndoKey getUndoKeys()
    {
        return UndoKey.INSTANCE;
    }

    /**
     * Defaults to true. Protected, so subclasses can read it directly, but writing it directly
     * bypasses the undo record, the change hook and listener notification that applyActive
     * performs.
     */
    protected boolean active = true;
    /**
     * Static, so one map serves all instances: each key is an instance and each value is that
     * instance's ListenerSet for this property.
     */
    private static HashMap __activeListeners;

    /**
     * Creates a new BooleanEvent on each call, pairing this instance with the active undo key;
     * applyActive passes one to listeners as the source of the change.
     */
    public BooleanEvent activeBinding()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return new BooleanEvent(this, getUndoKeys().activeKey());
    }

    public boolean isActive()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return active;
    }

    /**
     * Final so that every external write enters through updateActive; subclasses change behaviour
     * by overriding updateActive or applyActive instead.
     */
    public final void setActive(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        updateActive(value);
    }

    /**
     * Overridable step between the public setter and the store; a subclass can adjust or filter
     * the value here before it reaches applyActive, as updateIndex does for its int.
     */
    protected void updateActive(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        applyActive(value);
    }

    /**
     * Performs the actual change; it is protected and not final, so subclasses may also call it
     * directly to skip any adjustment made in updateActive.
     */
    protected void applyActive(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        // Setting the value it already holds, for example true when active is already true,
        // records no undo entry, skips the hook and notifies nobody.
        if (value != active)
        {
            // The change is recorded with the new value before the field is written, so the record
            // exists even if the hook or a listener throws afterwards.
            recordChange(getUndoKeys().activeKey(), this, value);

            // The prior value is captured before the write so that both the hook and the listeners
            // can be given it; for a flip from true to false, oldValue is true and active becomes
            // false.
            boolean oldValue = active;
            active = value;
            // The hook runs before listeners, so any subclass state derived from active is already
            // updated when listeners read this object.
            onActiveChanged(oldValue);

            if (__activeListeners != null)
            {
                // Only the set registered for this instance is looked up, so listeners on other
                // instances are not notified even though the map is shared.
                ListenerSet listeners = (ListenerSet) __activeListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(activeBinding(), value, oldValue);
            }
        }
    }

    /**
     * Empty extension point; subclasses override it to react to a change, and at call time the
     * field already holds the new value while oldValue holds the previous one.
     */
    protected void onActiveChanged(boolean oldValue)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    /**
     * Registers a listener on this instance only. The asserts require a non-null listener and an
     * instance that is not yet disposed; with assertions off, neither is checked.
     */
    public void addActiveListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        // The shared map is created on the first registration by any instance, which is why every
        // other access must check it for null.
        if (__activeListeners == null)
            __activeListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) __activeListeners.get(this);
        // The first listener for this instance creates its set and stores it under this instance;
        // later listeners reuse that set.
        if (listeners == null)
        {
            listeners = new ListenerSet();
            __activeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Unregisters a listener from this instance. The assert expects a prior registration by some
     * instance, but with assertions off a call before any registration simply does nothing.
     */
    public void removeActiveListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(__activeListeners != null);

        if (__activeListeners != null)
        {
            ListenerSet listeners = (ListenerSet) __activeListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                // Once the last listener leaves, the instance's entry is dropped, so the map holds
                // only instances that still have listeners and applyActive's lookup returns null
                // again.
                if (listeners.getListenerCount() == 0)
                    __activeListeners.remove(this);
            }
        }
    }

    /**
     * Defaults to SampleType.FLOAT32 and is compared with equals rather than ==, so an equal but
     * distinct value counts as no change.
     */
    protected SampleType sampleType = SampleType.FLOAT32;
    private static HashMap __sampleTypeListeners;

    /**
     * Overrides a binding declared in a supertype; like the other typed properties except index,
     * it uses a ColorEvent keyed by the sample type undo key.
     */
    @Override
    public ColorEvent sampleTypeBinding()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return new ColorEvent(this, getUndoKeys().sampleTypeKey());
    }

    public SampleType getSampleType()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return sampleType;
    }

    /**
     * Final public entry point; writes always go through updateSampleType and then
     * applySampleType.
     */
    public final void setSampleType(SampleType value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        updateSampleType(value);
    }

    /**
     * Overridable hook that currently forwards the value to the apply method unchanged.
     */
    protected void updateSampleType(SampleType value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        applySampleType(value);
    }

    protected void applySampleType(SampleType value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        // Null is rejected only by this assertion; with assertions disabled, a null value reaches
        // value.equals on the next line and throws NullPointerException before anything is
        // recorded.
        assert FloatCoreModule.checkFeature(value != null);

        // Example: with FLOAT32 stored, passing FLOAT32 leaves everything untouched, while passing
        // a different sample type records it, stores it, runs the hook with FLOAT32 as the old
        // value and then fires listeners.
        if (!value.equals(sampleType))
        {
            recordChange(getUndoKeys().sampleTypeKey(), this, value);

            SampleType oldValue = sampleType;
            sampleType = value;
            onSampleTypeChanged(oldValue);

            if (__sampleTypeListeners != null)
            {
                ListenerSet listeners = (ListenerSet) __sampleTypeListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(sampleTypeBinding(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook called after sampleType already holds the new value; it is handed the replaced
     * value.
     */
    protected void onSampleTypeChanged(SampleType oldValue)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    /**
     * Same lazy registration scheme as the other properties, backed by this property's own static
     * map, so adding here has no effect on listeners of any other property.
     */
    public void addSampleTypeListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (__sampleTypeListeners == null)
            __sampleTypeListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) __sampleTypeListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            __sampleTypeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removing a listener that was never added leaves the set as it was; the entry is dropped only
     * when the count reaches zero.
     */
    public void removeSampleTypeListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(__sampleTypeListeners != null);

        if (__sampleTypeListeners != null)
        {
            ListenerSet listeners = (ListenerSet) __sampleTypeListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    __sampleTypeListeners.remove(this);
            }
        }
    }

    /**
     * Defaults to true; changes travel setSmoothing, updateSmoothing, applySmoothing, then
     * onSmoothingChanged and the smoothing listeners, in that order.
     */
    protected boolean smoothing = true;
    private static HashMap __smoothingListeners;

    /**
     * Fresh BooleanEvent per call, bound to the smoothing undo key.
     */
    public BooleanEvent smoothingBinding()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return new BooleanEvent(this, getUndoKeys().smoothingKey());
    }

    public boolean isSmoothing()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return smoothing;
    }

    public final void setSmoothing(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        updateSmoothing(value);
    }

    protected void updateSmoothing(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        applySmoothing(value);
    }

    protected void applySmoothing(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        // Primitive comparison: only a real flip, such as true to false, records anything or
        // notifies anyone.
        if (value != smoothing)
        {
            // Recorded under the smoothing key before the field changes, matching the order used
            // by every other property here.
            recordChange(getUndoKeys().smoothingKey(), this, value);

            boolean oldValue = smoothing;
            smoothing = value;
            onSmoothingChanged(oldValue);

            if (__smoothingListeners != null)
            {
                ListenerSet listeners = (ListenerSet) __smoothingListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(smoothingBinding(), value, oldValue);
            }
        }
    }

    /**
     * Runs after the store and before listener notification, with the previous flag passed in.
     */
    protected void onSmoothingChanged(boolean oldValue)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    /**
     * Creates this property's static map on first use by any instance and this instance's set on
     * its first listener.
     */
    public void addSmoothingListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (__smoothingListeners == null)
            __smoothingListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) __smoothingListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            __smoothingListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Keeps the map free of empty sets by removing this instance's entry once its last listener is
     * gone.
     */
    public void removeSmoothingListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(__smoothingListeners != null);

        if (__smoothingListeners != null)
        {
            ListenerSet listeners = (ListenerSet) __smoothingListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    __smoothingListeners.remove(this);
            }
        }
    }

    /**
     * Defaults to 0. It is the only int property, and its binding is an IndexParameter rather than
     * a BooleanEvent or ColorEvent.
     */
    protected int index = 0;
    private static HashMap __indexListeners;

    /**
     * New IndexParameter on each call, tied to this instance and the index undo key; applyIndex
     * passes one to listeners.
     */
    public IndexParameter indexBinding()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return new IndexParameter(this, getUndoKeys().indexKey());
    }

    public int getIndex()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return index;
    }

    /**
     * Final entry point that routes every index write through updateIndex and its clamping step.
     */
    public final void setIndex(int value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        updateIndex(value);
    }

    /**
     * The one update method in this class that transforms its argument before applying it.
     */
    protected void updateIndex(int value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        // integer range clamping
        assert FloatCoreModule.checkFeature(isAccessible());
        // The bounds are the full int range, so every int passes through unchanged; for example 7
        // gives max(7, MIN_VALUE) = 7 and then min(7, MAX_VALUE) = 7, and -5 likewise stays -5.
        applyIndex(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void applyIndex(int value)
    {
        // These range assertions repeat the clamping bounds; any int value satisfies both.
        assert FloatCoreModule.checkFeature(value >= Integer.MIN_VALUE);
        assert FloatCoreModule.checkFeature(value <= Integer.MAX_VALUE);
        assert FloatCoreModule.checkFeature(isAccessible());

        // An equal int, such as setting 0 on a fresh object, produces no undo record and no
        // notifications.
        if (value != index)
        {
            // The int is passed to recordChange along with the index key and this instance before
            // the field is overwritten.
            recordChange(getUndoKeys().indexKey(), this, value);

            int oldValue = index;
            index = value;
            // At this point index already holds the new value, and the hook receives the previous
            // one; going from 0 to 3 passes 0 here and sends 3 and 0 to listeners.
            onIndexChanged(oldValue);

            if (__indexListeners != null)
            {
                ListenerSet listeners = (ListenerSet) __indexListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(indexBinding(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook for subclasses that must react to index changes.
     */
    protected void onIndexChanged(int oldValue)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    /**
     * Per-instance registration in the static index map, created on the first call from any
     * instance.
     */
    public void addIndexListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (__indexListeners == null)
            __indexListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) __indexListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            __indexListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Leaves the map untouched when this instance has no set; otherwise removes the listener and
     * drops the set once it is empty.
     */
    public void removeIndexListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(__indexListeners != null);

        if (__indexListeners != null)
        {
            ListenerSet listeners = (ListenerSet) __indexListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    __indexListeners.remove(this);
            }
        }
    }

    /**
     * Defaults to BitDepth.BIT24; compared with equals and required to be non-null by the apply
     * step's assertion.
     */
    protected BitDepth bitDepth = BitDepth.BIT24;
    private static HashMap __bitDepthListeners;

    /**
     * ColorEvent bound to the bit depth undo key, created anew on each request.
     */
    public ColorEvent bitDepthBinding()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return new ColorEvent(this, getUndoKeys().bitDepthKey());
    }

    public BitDepth getBitDepth()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return bitDepth;
    }

    /**
     * Final; subclasses cannot intercept here and must override updateBitDepth or applyBitDepth
     * instead.
     */
    public final void setBitDepth(BitDepth value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        updateBitDepth(value);
    }

    protected void updateBitDepth(BitDepth value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        applyBitDepth(value);
    }

    protected void applyBitDepth(BitDepth value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        // A null bit depth fails this assertion when assertions are on, and otherwise throws
        // NullPointerException from the equals call on the next line.
        assert FloatCoreModule.checkFeature(value != null);

        if (!value.equals(bitDepth))
        {
            // Recorded before the store so the undo key, this instance and the new depth are
            // captured first.
            recordChange(getUndoKeys().bitDepthKey(), this, value);

            BitDepth oldValue = bitDepth;
            bitDepth = value;
            // The hook sees the replaced depth, for example BIT24 on the first real change from
            // the default.
            onBitDepthChanged(oldValue);

            if (__bitDepthListeners != null)
            {
                ListenerSet listeners = (ListenerSet) __bitDepthListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(bitDepthBinding(), value, oldValue);
            }
        }
    }

    protected void onBitDepthChanged(BitDepth oldValue)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    /**
     * Lazy per-property, per-instance registration identical in shape to the other properties,
     * using the bit depth map.
     */
    public void addBitDepthListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (__bitDepthListeners == null)
            __bitDepthListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) __bitDepthListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            __bitDepthListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * A set whose count reaches zero is removed so the shared map does not keep this instance as a
     * key.
     */
    public void removeBitDepthListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(__bitDepthListeners != null);

        if (__bitDepthListeners != null)
        {
            ListenerSet listeners = (ListenerSet) __bitDepthListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    __bitDepthListeners.remove(this);
            }
        }
    }

    /**
     * Defaults to Quality.MEDIUM; equality is decided by equals.
     */
    protected Quality quality = Quality.MEDIUM;
    private static HashMap __qualityListeners;

    /**
     * ColorEvent keyed by the quality undo key, created on each call.
     */
    public ColorEvent qualityBinding()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return new ColorEvent(this, getUndoKeys().qualityKey());
    }

    public Quality getQuality()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return quality;
    }

    public final void setQuality(Quality value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        updateQuality(value);
    }

    /**
     * Overridable pass-through; a subclass could constrain the quality here before it is applied.
     */
    protected void updateQuality(Quality value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        applyQuality(value);
    }

    protected void applyQuality(Quality value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        // Null is caught by this assertion when assertions are on, and otherwise by a
        // NullPointerException from equals.
        assert FloatCoreModule.checkFeature(value != null);

        // Example: from MEDIUM, setting MEDIUM again is ignored, while setting any unequal Quality
        // records it and notifies with MEDIUM as the old value.
        if (!value.equals(quality))
        {
            recordChange(getUndoKeys().qualityKey(), this, value);

            Quality oldValue = quality;
            quality = value;
            onQualityChanged(oldValue);

            if (__qualityListeners != null)
            {
                ListenerSet listeners = (ListenerSet) __qualityListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(qualityBinding(), value, oldValue);
            }
        }
    }

    /**
     * Empty change hook for quality; it runs before any quality listener.
     */
    protected void onQualityChanged(Quality oldValue)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    /**
     * Registers on this instance only, creating the shared quality map and this instance's set as
     * needed.
     */
    public void addQualityListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (__qualityListeners == null)
            __qualityListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) __qualityListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            __qualityListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * The assert expects that some instance has registered a quality listener; the following guard
     * makes the call a no-op when none has.
     */
    public void removeQualityListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(__qualityListeners != null);

        if (__qualityListeners != null)
        {
            ListenerSet listeners = (ListenerSet) __qualityListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    __qualityListeners.remove(this);
            }
        }
    }

    /**
     * Defaults to Level.MEDIUM and follows the same null-rejecting, equals-based apply path as the
     * other enum-like properties.
     */
    protected Level level = Level.MEDIUM;
    private static HashMap __levelListeners;

    /**
     * ColorEvent for the level undo key; listeners receive a fresh one per change.
     */
    public ColorEvent levelBinding()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return new ColorEvent(this, getUndoKeys().levelKey());
    }

    public Level getLevel()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return level;
    }

    public final void setLevel(Level value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        updateLevel(value);
    }

    /**
     * Overridable pass-through to applyLevel.
     */
    protected void updateLevel(Level value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        applyLevel(value);
    }

    protected void applyLevel(Level value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(value != null);

        // Unequal values only: setting MEDIUM while MEDIUM is stored does nothing.
        if (!value.equals(level))
        {
            // The undo entry is created before the field is replaced or anyone is notified.
            recordChange(getUndoKeys().levelKey(), this, value);

            Level oldValue = level;
            level = value;
            onLevelChanged(oldValue);

            if (__levelListeners != null)
            {
                ListenerSet listeners = (ListenerSet) __levelListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(levelBinding(), value, oldValue);
            }
        }
    }

    /**
     * Receives the replaced level after the new one is stored.
     */
    protected void onLevelChanged(Level oldValue)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    /**
     * Adds to this instance's level set, creating the static map on first use by any instance.
     */
    public void addLevelListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (__levelListeners == null)
            __levelListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) __levelListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            __levelListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and, once none remain, the instance's entry in the level map.
     */
    public void removeLevelListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(__levelListeners != null);

        if (__levelListeners != null)
        {
            ListenerSet listeners = (ListenerSet) __levelListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    __levelListeners.remove(this);
            }
        }
    }

    /**
     * Defaults to Resolution.MEDIUM; compared with equals and asserted non-null on apply.
     */
    protected Resolution resolution = Resolution.MEDIUM;
    private static HashMap __resolutionListeners;

    /**
     * Each call yields a new ColorEvent for the resolution undo key.
     */
    public ColorEvent resolutionBinding()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return new ColorEvent(this, getUndoKeys().resolutionKey());
    }

    public Resolution getResolution()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return resolution;
    }

    public final void setResolution(Resolution value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        updateResolution(value);
    }

    /**
     * Pass-through step that subclasses may override to adjust the resolution before it is
     * applied.
     */
    protected void updateResolution(Resolution value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        applyResolution(value);
    }

    protected void applyResolution(Resolution value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        // With assertions disabled, a null resolution throws NullPointerException from
        // value.equals before any state changes.
        assert FloatCoreModule.checkFeature(value != null);

        if (!value.equals(resolution))
        {
            // The new resolution is recorded under its undo key ahead of the field write.
            recordChange(getUndoKeys().resolutionKey(), this, value);

            Resolution oldValue = resolution;
            resolution = value;
            onResolutionChanged(oldValue);

            if (__resolutionListeners != null)
            {
                ListenerSet listeners = (ListenerSet) __resolutionListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(resolutionBinding(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook invoked with the previous resolution, after the store and before listeners.
     */
    protected void onResolutionChanged(Resolution oldValue)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    /**
     * Lazy creation of the resolution map and of this instance's set, then the listener is added.
     */
    public void addResolutionListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (__resolutionListeners == null)
            __resolutionListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) __resolutionListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            __resolutionListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * The empty-set entry is removed so later applyResolution calls find no set for this instance.
     */
    public void removeResolutionListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(__resolutionListeners != null);

        if (__resolutionListeners != null)
        {
            ListenerSet listeners = (ListenerSet) __resolutionListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    __resolutionListeners.remove(this);
            }
        }
    }

    /**
     * Defaults to false. In this class it has no effect on the other setters; it is stored,
     * recorded and announced like every other flag.
     */
    protected boolean locked = false;
    private static HashMap __lockedListeners;

    /**
     * New BooleanEvent per call, keyed by the locked undo key.
     */
    public BooleanEvent lockedBinding()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return new BooleanEvent(this, getUndoKeys().lockedKey());
    }

    public boolean isLocked()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return locked;
    }

    public final void setLocked(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        updateLocked(value);
    }

    /**
     * Overridable step that forwards to applyLocked unchanged.
     */
    protected void updateLocked(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        applyLocked(value);
    }

    protected void applyLocked(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        // Only a change from false to true or back goes on to record and notify.
        if (value != locked)
        {
            recordChange(getUndoKeys().lockedKey(), this, value);

            boolean oldValue = locked;
            locked = value;
            // The hook receives the flag's previous state; on the first lock that is false.
            onLockedChanged(oldValue);

            if (__lockedListeners != null)
            {
                ListenerSet listeners = (ListenerSet) __lockedListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(lockedBinding(), value, oldValue);
            }
        }
    }

    protected void onLockedChanged(boolean oldValue)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    /**
     * Registers in the static locked map under this instance, creating the map and set if absent.
     */
    public void addLockedListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (__lockedListeners == null)
            __lockedListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) __lockedListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            __lockedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops this instance's set from the map when its last listener is removed.
     */
    public void removeLockedListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(__lockedListeners != null);

        if (__lockedListeners != null)
        {
            ListenerSet listeners = (ListenerSet) __lockedListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    __lockedListeners.remove(this);
            }
        }
    }

    /**
     * Defaults to false; like every flag, a change is recorded, stored, passed to the hook and
     * then sent to listeners, in that order.
     */
    protected boolean muted = false;
    private static HashMap __mutedListeners;

    /**
     * BooleanEvent for the muted undo key, created fresh on each call.
     */
    public BooleanEvent mutedBinding()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return new BooleanEvent(this, getUndoKeys().mutedKey());
    }

    public boolean isMuted()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return muted;
    }

    public final void setMuted(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        updateMuted(value);
    }

    /**
     * Overridable pass-through to applyMuted.
     */
    protected void updateMuted(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        applyMuted(value);
    }

    protected void applyMuted(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        // Setting false on an unmuted object does nothing at all.
        if (value != muted)
        {
            // The undo record for a mute change is written before the field update.
            recordChange(getUndoKeys().mutedKey(), this, value);

            boolean oldValue = muted;
            muted = value;
            onMutedChanged(oldValue);

            if (__mutedListeners != null)
            {
                ListenerSet listeners = (ListenerSet) __mutedListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(mutedBinding(), value, oldValue);
            }
        }
    }

    /**
     * Empty hook, called with the prior muted state once the new one is stored.
     */
    protected void onMutedChanged(boolean oldValue)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    /**
     * Per-instance listener registration in the shared muted map.
     */
    public void addMutedListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (__mutedListeners == null)
            __mutedListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) __mutedListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            __mutedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Safe to call with no registrations when assertions are off; the empty set is pruned once it
     * drains.
     */
    public void removeMutedListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(__mutedListeners != null);

        if (__mutedListeners != null)
        {
            ListenerSet listeners = (ListenerSet) __mutedListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    __mutedListeners.remove(this);
            }
        }
    }

    /**
     * Defaults to false; stored and announced through the same setter, update and apply chain as
     * the other flags.
     */
    protected boolean bypassed = false;
    private static HashMap __bypassedListeners;

    /**
     * BooleanEvent keyed by the bypassed undo key, one per call.
     */
    public BooleanEvent bypassedBinding()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return new BooleanEvent(this, getUndoKeys().bypassedKey());
    }

    public boolean isBypassed()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return bypassed;
    }

    public final void setBypassed(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        updateBypassed(value);
    }

    /**
     * Overridable step between setBypassed and applyBypassed.
     */
    protected void updateBypassed(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        applyBypassed(value);
    }

    protected void applyBypassed(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        // A repeated value is ignored, so toggling twice yields two records and two notifications,
        // while setting the same value twice yields one of each.
        if (value != bypassed)
        {
            recordChange(getUndoKeys().bypassedKey(), this, value);

            boolean oldValue = bypassed;
            bypassed = value;
            onBypassedChanged(oldValue);

            if (__bypassedListeners != null)
            {
                ListenerSet listeners = (ListenerSet) __bypassedListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(bypassedBinding(), value, oldValue);
            }
        }
    }

    /**
     * Hook for subclasses, handed the previous bypassed state.
     */
    protected void onBypassedChanged(boolean oldValue)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    /**
     * Lazily creates the shared bypassed map and this instance's set before adding the listener.
     */
    public void addBypassedListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (__bypassedListeners == null)
            __bypassedListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) __bypassedListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            __bypassedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and prunes this instance's entry when the set becomes empty.
     */
    public void removeBypassedListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(__bypassedListeners != null);

        if (__bypassedListeners != null)
        {
            ListenerSet listeners = (ListenerSet) __bypassedListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    __bypassedListeners.remove(this);
            }
        }
    }

    /**
     * Defaults to false; each instance keeps its own solo flag, and nothing here coordinates it
     * with other instances.
     */
    protected boolean solo = false;
    private static HashMap __soloListeners;

    /**
     * Fresh BooleanEvent tied to the solo undo key.
     */
    public BooleanEvent soloBinding()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return new BooleanEvent(this, getUndoKeys().soloKey());
    }

    public boolean isSolo()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return solo;
    }

    public final void setSolo(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        updateSolo(value);
    }

    /**
     * Overridable pass-through to applySolo.
     */
    protected void updateSolo(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        applySolo(value);
    }

    protected void applySolo(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        // Only a genuine change of the solo flag proceeds past this check.
        if (value != solo)
        {
            recordChange(getUndoKeys().soloKey(), this, value);

            boolean oldValue = solo;
            solo = value;
            // The hook sees the new solo value in the field and the old one as its argument.
            onSoloChanged(oldValue);

            if (__soloListeners != null)
            {
                ListenerSet listeners = (ListenerSet) __soloListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(soloBinding(), value, oldValue);
            }
        }
    }

    protected void onSoloChanged(boolean oldValue)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    /**
     * Registration in the static solo map, scoped to this instance.
     */
    public void addSoloListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (__soloListeners == null)
            __soloListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) __soloListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            __soloListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Leaves the map unchanged when this instance has no solo set; otherwise removes and prunes.
     */
    public void removeSoloListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(__soloListeners != null);

        if (__soloListeners != null)
        {
            ListenerSet listeners = (ListenerSet) __soloListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    __soloListeners.remove(this);
            }
        }
    }

    /**
     * Defaults to false; it is the last of the thirteen properties that dispose detaches from the
     * listener maps.
     */
    protected boolean pinned = false;
    private static HashMap __pinnedListeners;

    /**
     * BooleanEvent for the pinned undo key, created on each call.
     */
    public BooleanEvent pinnedBinding()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return new BooleanEvent(this, getUndoKeys().pinnedKey());
    }

    public boolean isPinned()
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        return pinned;
    }

    public final void setPinned(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        updatePinned(value);
    }

    /**
     * Overridable pass-through to applyPinned.
     */
    protected void updatePinned(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        applyPinned(value);
    }

    protected void applyPinned(boolean value)
    {
        assert FloatCoreModule.checkFeature(isAccessible());

        // An equal value skips recording, the hook and notification.
        if (value != pinned)
        {
            recordChange(getUndoKeys().pinnedKey(), this, value);

            boolean oldValue = pinned;
            pinned = value;
            // The hook runs with the prior pinned state after the field is updated.
            onPinnedChanged(oldValue);

            if (__pinnedListeners != null)
            {
                ListenerSet listeners = (ListenerSet) __pinnedListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(pinnedBinding(), value, oldValue);
            }
        }
    }

    protected void onPinnedChanged(boolean oldValue)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
    }

    /**
     * Creates the pinned map on first use by any instance and this instance's set on its first
     * listener.
     */
    public void addPinnedListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (__pinnedListeners == null)
            __pinnedListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) __pinnedListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerSet();
            __pinnedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Prunes this instance's entry from the pinned map once no listeners remain.
     */
    public void removePinnedListener(ValueListener listener)
    {
        assert FloatCoreModule.checkFeature(isAccessible());
        assert FloatCoreModule.checkFeature(__pinnedListeners != null);

        if (__pinnedListeners != null)
        {
            ListenerSet listeners = (ListenerSet) __pinnedListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    __pinnedListeners.remove(this);
            }
        }
    }

    /**
     * Fulfils the ChainContext copy contract by returning copy(), so a context copy is a full
     * Parameter14 copy made by CopyFactory.
     */
    @Override
    public ChainContext copyContext()
    {
        return copy();
    }

    /**
     * Returns the shared UndoKey instance, which must therefore be usable as ContextUndoKeys for
     * this override to compile.
     */
    @Override
    public ContextUndoKeys getContextUndoKeys()
    {
        return getUndoKeys();
    }

    /**
     * Same copy as copyContext, returned under the CopyableObject type.
     */
    @Override
    public CopyableObject copyObject()
    {
        return copy();
    }

    /**
     * Same shared UndoKey instance, returned under the ObjectUndoKeys type.
     */
    @Override
    public ObjectUndoKeys getObjectUndoKeys()
    {
        return getUndoKeys();
    }

    /**
     * Overrides Object.clone without calling super.clone, so cloning goes through CopyFactory like
     * the other copy methods and does not depend on Cloneable.
     */
    @Override
    public Object clone()
    {
        return copy();
    }
}
