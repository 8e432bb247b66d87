/*
 * The state keeps one ListenerSet per observed field, and every change goes out through fire,
 * which wraps this object and the property in a BindingSpec. A fresh state comes from create,
 * which copies BufferReaderAtom's defaults straight into the fields. Buffer, linked device and the
 * parent fields start as null. Those last three fields are kept outside the atom's recorded
 * properties.
 */
package unnamed;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The buffer reader that BufferReaderAtom creates: its mode, the buffer it reads, whether its time
 * is a scalar, its interpolation mode and whether it oversamples. A setter records the change
 * before the value is stored; update stores it without recording. Both tell the listeners
 * (new, old). The parent option and setting and the linked device are not listed properties of
 * the atom, so their changes are not recorded.
 */
public class BufferReaderAtomState extends NamedElement implements EnumValueHolder
{
   /**
    * These five fields are package-private, so assigning them directly from this package skips
    * both recording and listeners, as create does.
    */
   BufferReaderMode mode;
   BufferSource buffer;
   boolean timeIsScalar;
   InterpolationMode2 interpolationMode;
   boolean oversample;
   /**
    * Parent option and parent setting have no listener set, so their setters only assign.
    */
   private ParentOption parentOption;
   private ParentSetting parentSetting;
   private LinkedDevice linkedDevice;

   /**
    * Each set serves one field, and a listener added to one set hears only that field's changes.
    */
   private final ListenerSet modeListeners = new ListenerSet();
   private final ListenerSet bufferListeners = new ListenerSet();
   private final ListenerSet timeIsScalarListeners = new ListenerSet();
   private final ListenerSet interpolationModeListeners = new ListenerSet();
   private final ListenerSet oversampleListeners = new ListenerSet();
   private final ListenerSet linkedDeviceListeners = new ListenerSet();

   /** A reader with the atom's default values. */
   public static BufferReaderAtomState create()
   {
      // Mode and interpolation mode are cast from the descriptor's defaults, so a default of any
      // other type fails here with ClassCastException.
      BufferReaderAtom type = BufferReaderAtom.INSTANCE;
      BufferReaderAtomState state = new BufferReaderAtomState();
      // Writing the fields directly means nothing is recorded and no listener is told while the
      // state is being built.
      state.mode = (BufferReaderMode) type.getMode().getDefaultValue();
      state.timeIsScalar = type.getTimeIsScalar().getDefaultValue();
      state.interpolationMode = (InterpolationMode2) type.getInterpolationMode().getDefaultValue();
      state.oversample = type.getOversample().getDefaultValue();
      return state;
   }

   /**
    * Listeners get the BindingSpec (this object and the property) as the event, followed by the
    * new and old values.
    */
   private void fire(ListenerSet listeners, Property property, Object newValue, Object oldValue)
   {
      listeners.fireValueChanged(new BindingSpec(this, property), newValue, oldValue);
   }

   public BufferReaderMode getMode()
   {
      return mode;
   }

   public void setMode(BufferReaderMode mode)
   {
      // The change is recorded while the field still holds the old value, and the store and
      // notification follow.
      recordChange(BufferReaderAtom.INSTANCE.getMode(), this, mode);
      updateMode(mode);
   }

   public void updateMode(BufferReaderMode mode)
   {
      // The old value is captured before it is overwritten so listeners get both. There is no
      // equality check, so setting the same mode still notifies.
      BufferReaderMode old = this.mode;
      this.mode = mode;
      fire(modeListeners, BufferReaderAtom.INSTANCE.getMode(), mode, old);
   }

   /**
    * The stored BufferSource is cast on the way out. A null buffer returns null, and a source that
    * is not a ChainContext throws ClassCastException.
    */
   public ChainContext getBuffer()
   {
      return (ChainContext) buffer;
   }

   /**
    * The BufferReference is passed on and stored as a BufferSource, and its change is recorded
    * first.
    */
   public void setBuffer(BufferReference buffer)
   {
      recordChange(BufferReaderAtom.INSTANCE.getBuffer(), this, buffer);
      updateBuffer(buffer);
   }

   public void updateBuffer(BufferSource buffer)
   {
      BufferSource old = this.buffer;
      this.buffer = buffer;
      fire(bufferListeners, BufferReaderAtom.INSTANCE.getBuffer(), buffer, old);
   }

   public boolean isTimeIsScalar()
   {
      return timeIsScalar;
   }

   /**
    * This setter, and the interpolation mode and oversample setters below, follow the same order:
    * record, then store and notify.
    */
   public void setTimeIsScalar(boolean timeIsScalar)
   {
      recordChange(BufferReaderAtom.INSTANCE.getTimeIsScalar(), this, timeIsScalar);
      updateTimeIsScalar(timeIsScalar);
   }

   public void updateTimeIsScalar(boolean timeIsScalar)
   {
      boolean old = this.timeIsScalar;
      this.timeIsScalar = timeIsScalar;
      fire(timeIsScalarListeners, BufferReaderAtom.INSTANCE.getTimeIsScalar(), timeIsScalar, old);
   }

   public InterpolationMode2 getInterpolationMode()
   {
      return interpolationMode;
   }

   public void setInterpolationMode(InterpolationMode2 interpolationMode)
   {
      recordChange(BufferReaderAtom.INSTANCE.getInterpolationMode(), this, interpolationMode);
      updateInterpolationMode(interpolationMode);
   }

   public void updateInterpolationMode(InterpolationMode2 interpolationMode)
   {
      InterpolationMode2 old = this.interpolationMode;
      this.interpolationMode = interpolationMode;
      fire(interpolationModeListeners, BufferReaderAtom.INSTANCE.getInterpolationMode(), interpolationMode, old);
   }

   public boolean isOversample()
   {
      return oversample;
   }

   public void setOversample(boolean oversample)
   {
      recordChange(BufferReaderAtom.INSTANCE.getOversample(), this, oversample);
      updateOversample(oversample);
   }

   public void updateOversample(boolean oversample)
   {
      boolean old = this.oversample;
      this.oversample = oversample;
      fire(oversampleListeners, BufferReaderAtom.INSTANCE.getOversample(), oversample, old);
   }

   public ParentOption getParentOption()
   {
      return parentOption;
   }

   /**
    * Only assigns the value: nothing is recorded and no listener is told.
    */
   public void setParentOption(ParentOption parentOption)
   {
      this.parentOption = parentOption;
   }

   public ParentSetting getParentSetting()
   {
      return parentSetting;
   }

   public void setParentSetting(ParentSetting parentSetting)
   {
      this.parentSetting = parentSetting;
   }

   /**
    * Cast the same way as getBuffer, so a null device gives null.
    */
   public ChainContext getLinkedDevice()
   {
      return (ChainContext) linkedDevice;
   }

   public void setLinkedDevice(LinkedDevice linkedDevice)
   {
      // Listeners are told with a null property in the BindingSpec, since the linked device has no
      // property in the atom. Nothing is recorded.
      LinkedDevice old = this.linkedDevice;
      this.linkedDevice = linkedDevice;
      fire(linkedDeviceListeners, null, linkedDevice, old);
   }

   /**
    * Adding and removing are passed on to the field's ListenerSet, which decides what happens to
    * duplicates or unknown listeners.
    */
   public void addModeListener(ValueListener listener)
   {
      modeListeners.addListener(listener);
   }

   public void removeModeListener(ValueListener listener)
   {
      modeListeners.removeListener(listener);
   }

   public void addBufferListener(ValueListener listener)
   {
      bufferListeners.addListener(listener);
   }

   public void removeBufferListener(ValueListener listener)
   {
      bufferListeners.removeListener(listener);
   }

   public void addTimeIsScalarListener(ValueListener listener)
   {
      timeIsScalarListeners.addListener(listener);
   }

   public void removeTimeIsScalarListener(ValueListener listener)
   {
      timeIsScalarListeners.removeListener(listener);
   }

   public void addInterpolationModeListener(ValueListener listener)
   {
      interpolationModeListeners.addListener(listener);
   }

   public void removeInterpolationModeListener(ValueListener listener)
   {
      interpolationModeListeners.removeListener(listener);
   }

   public void addOversampleListener(ValueListener listener)
   {
      oversampleListeners.addListener(listener);
   }

   public void removeOversampleListener(ValueListener listener)
   {
      oversampleListeners.removeListener(listener);
   }

   public void addLinkedDeviceListener(ValueListener listener)
   {
      linkedDeviceListeners.addListener(listener);
   }

   public void removeLinkedDeviceListener(ValueListener listener)
   {
      linkedDeviceListeners.removeListener(listener);
   }
}
