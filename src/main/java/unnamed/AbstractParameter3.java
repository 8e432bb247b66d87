/*
 * Holds the observable properties of a parameter (a name, five double values, an enabled flag, an
 * interpolation mode, and start and end nodes) and reports each change. Every property follows one
 * path. The final setter calls an overridable apply step, which calls a commit step. The commit
 * step skips unchanged values, calls notifyChange with the new value, stores it, runs an empty
 * per-property hook with the old value, and then fires the ValueListeners registered for that
 * property on this instance. Listener sets live in ten static HashMaps, one per property, keyed by
 * the parameter object; each map is created on its first registration, and dispose drops this
 * instance's entry from every map.
 */
package unnamed;

import static unnamed.Checks.checkFeature;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.NameEvent;
import com.drarovan.ramona.core.ObjectEvent;
import java.util.HashMap;

/**
 * Abstract base whose public setters are all final, so subclasses change behaviour by overriding
 * the protected apply, commit or on...Changed methods. Whichever they override, the change still
 * enters through the same setter.
 */
public abstract class AbstractParameter3 extends BaseObject2 implements Modulatable2
{
   /**
    * Starts as the empty string and never becomes null through the setter chain, because
    * commitName either fails its assertion or throws at equals before assigning a null.
    */
   protected String name;
   protected double value;
   protected double offset;
   /**
    * Start and end stay null after construction and can be set back to null; getStartObject and
    * getEndObject expose them under the wider Endpoint type.
    */
   protected Node start;
   protected Node end;
   protected boolean enabled;
   protected InterpolationMode mode;
   protected double speed;
   protected double scale;
   protected double gain;
   
   /**
    * Gives a fresh parameter its defaults: empty name, zero value, offset and speed, scale and
    * gain of 1.0, enabled, LINEAR mode, and no start or end node. No listener map is touched here,
    * so a new instance has no listeners until one is added.
    */
   protected AbstractParameter3()
   {
      super();
      name = "";
      value = 0.0;
      offset = 0.0;
      enabled = true;
      mode = InterpolationMode.LINEAR;
      speed = 0.0;
      scale = 1.0;
      gain = 1.0;
   }
   
   protected final void initialize()
   {
   }
   
   @Override
   public void dispose()
   {
      // The assertion catches a second dispose only when assertions are enabled.
      assert checkFeature(!isDisposed());
      // Each map stays null until the first listener of that property is added on any instance,
      // hence the checks. Removing this key discards every listener on this instance for that
      // property, while entries of other instances in the same static map are kept.
      if (nameListeners != null)
         nameListeners.remove(this);
      if (valueListeners != null)
         valueListeners.remove(this);
      if (offsetListeners != null)
         offsetListeners.remove(this);
      if (startListeners != null)
         startListeners.remove(this);
      if (endListeners != null)
         endListeners.remove(this);
      if (enabledListeners != null)
         enabledListeners.remove(this);
      if (modeListeners != null)
         modeListeners.remove(this);
      if (speedListeners != null)
         speedListeners.remove(this);
      if (scaleListeners != null)
         scaleListeners.remove(this);
      if (gainListeners != null)
         gainListeners.remove(this);
      // Runs after all ten entries are removed, so the base class disposes an object that no
      // longer has listener sets in the static maps.
      super.dispose();
   }
   
   /**
    * Builds a new CopyFactory on every call and hands it this instance cast to Core; the
    * copy-returning as* views and clone all come through here.
    */
   public Core copy()
   {
      return (new CopyFactory().create((Core)this));
   }
   
   /**
    * Every instance returns the same ParamKind2.INSTANCE, so the property keys from nameKind(),
    * valueKind() and the rest are shared by all parameters. Events tell instances apart only by
    * the object they carry.
    */
   public ParamKind2 getKind()
   {
      return ParamKind2.INSTANCE;
   }
   
   @Override
   public NameEvent getNameParameter()
   {
      // Builds a new NameEvent on each call that pairs this instance with the name key; commitName
      // passes one to listeners as the event describing the change.
      assert checkFeature(isOwnerThread());
      return new NameEvent(this, getKind().nameKind());
   }
   
   public String getName()
   {
      assert checkFeature(isOwnerThread());
      return name;
   }
   
   /**
    * Only public entry for the name; it adds nothing beyond the thread check and forwards to
    * applyName, the first step a subclass can override.
    */
   public final void setName(final String value)
   {
      assert checkFeature(isOwnerThread());
      applyName(value);
   }
   
   /**
    * Overridable step between the setter and commitName; an override can change the argument
    * before passing it on, or skip the commit.
    */
   protected void applyName(final String value)
   {
      assert checkFeature(isOwnerThread());
      commitName(value);
   }
   
   protected void commitName(final String value)
   {
      assert checkFeature(isOwnerThread());
      // This null check runs only with assertions enabled; with them off, a null value throws
      // NullPointerException at the equals call below, before any field or listener is touched.
      assert checkFeature(value != null);
      // Compares by content, so setting a different String object with the same characters is no
      // change and fires nothing.
      if(!value.equals(this.name))
      {
         // notifyChange receives the new value while the field still holds the old one. Every
         // commit method keeps the same order: notify, assign, hook, listeners.
         notifyChange(getKind().nameKind(), this, value);
         String oldValue = this.name;
         this.name = value;
         // The hook runs after assignment, so an override can read the new name from the field and
         // the old one from its argument, and it finishes before any listener hears of the change.
         onNameChanged(oldValue);
         if(nameListeners != null)
         {
            // Looks up only this instance's set in the map shared by all parameters; no entry
            // means nobody listens to this instance, even if other instances have listeners.
            ListenerSet listeners = (ListenerSet)nameListeners.get(this);
            if(listeners != null)
               listeners.fireValueChanged(getNameParameter(), value, oldValue);
         }
      }
   }
   
   /**
    * Empty extension hook; the base class only checks the thread here.
    */
   protected void onNameChanged(final String oldValue)
   {
      assert checkFeature(isOwnerThread());
   }
   
   /**
    * Creates the static map on first use and this instance's ListenerSet on its first listener.
    * Adding to a disposed parameter fails the assertion when assertions are on.
    */
   public void addNameListener(final ValueListener listener)
   {
      assert checkFeature(listener != null);
      assert checkFeature(isOwnerThread());
      assert checkFeature(!isDisposed());
      if(nameListeners == null)
         nameListeners = new HashMap();
      ListenerSet listeners = (ListenerSet)nameListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         nameListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * The if repeats the asserted condition, so with assertions off, removing before any add does
    * nothing instead of throwing.
    */
   public void removeNameListener(final ValueListener listener)
   {
      assert checkFeature(isOwnerThread());
      assert checkFeature(nameListeners != null);
      if(nameListeners != null)
      {
         ListenerSet listeners = (ListenerSet)nameListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            // When the last listener leaves, the entry is removed, so the static map keeps no
            // empty sets and a later add builds a fresh one.
            if(listeners.getListenerCount() == 0)
               nameListeners.remove(this);
         }
      }
   }
   
   /**
    * Builds a new DoubleEvent with the value key on each call; commitValue sends it to listeners.
    */
   @Override
   public DoubleEvent getValueParameter()
   {
      assert checkFeature(isOwnerThread());
      return new DoubleEvent(this, getKind().valueKind());
   }
   
   public double getValue()
   {
      assert checkFeature(isOwnerThread());
      return value;
   }
   
   public final void setValue(final double value)
   {
      assert checkFeature(isOwnerThread());
      applyValue(value);
   }
   
   /**
    * Overridable step before commitValue; an override can alter the number it forwards.
    */
   protected void applyValue(final double value)
   {
      assert checkFeature(isOwnerThread());
      assert checkFeature(isOwnerThread());
      commitValue(value);
   }
   
   protected void commitValue(final double value)
   {
      assert checkFeature(isOwnerThread());
      // Primitive comparison. Setting 0.0 over -0.0 counts as no change because 0.0 == -0.0 is
      // true. NaN never equals itself, so setting NaN over NaN notifies and fires every time.
      if(value != this.value)
      {
         notifyChange(getKind().valueKind(), this, value);
         double oldValue = this.value;
         this.value = value;
         // Example: value 1.0, setValue(3.0): notifyChange gets 3.0, the field becomes 3.0,
         // onValueChanged(1.0) runs, and listeners receive (event, 3.0, 1.0).
         onValueChanged(oldValue);
         if(valueListeners != null)
         {
            ListenerSet listeners = (ListenerSet)valueListeners.get(this);
            if(listeners != null)
               listeners.fireValueChanged(getValueParameter(), value, oldValue);
         }
      }
   }
   
   protected void onValueChanged(final double oldValue)
   {
      assert checkFeature(isOwnerThread());
   }
   
   /**
    * Same lazy creation as for the name, in this property's own static map.
    */
   public void addValueListener(final ValueListener listener)
   {
      assert checkFeature(listener != null);
      assert checkFeature(isOwnerThread());
      assert checkFeature(!isDisposed());
      if(valueListeners == null)
         valueListeners = new HashMap();
      ListenerSet listeners = (ListenerSet)valueListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         valueListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * With assertions off and no map yet, this returns quietly.
    */
   public void removeValueListener(final ValueListener listener)
   {
      assert checkFeature(isOwnerThread());
      assert checkFeature(valueListeners != null);
      if(valueListeners != null)
      {
         ListenerSet listeners = (ListenerSet)valueListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               valueListeners.remove(this);
         }
      }
   }
   
   /**
    * Fresh DoubleEvent with the offset key, sent to offset listeners by commitOffset.
    */
   @Override
   public DoubleEvent getOffsetParameter()
   {
      assert checkFeature(isOwnerThread());
      return new DoubleEvent(this, getKind().offsetKind());
   }
   
   public double getOffset()
   {
      assert checkFeature(isOwnerThread());
      return offset;
   }
   
   public final void setOffset(final double value)
   {
      assert checkFeature(isOwnerThread());
      applyOffset(value);
   }
   
   protected void applyOffset(final double value)
   {
      assert checkFeature(isOwnerThread());
      assert checkFeature(isOwnerThread());
      commitOffset(value);
   }
   
   /**
    * Follows the same rule as commitValue, including the -0.0 and NaN cases.
    */
   protected void commitOffset(final double value)
   {
      assert checkFeature(isOwnerThread());
      if(value != this.offset)
      {
         // Example: offset 0.0, setOffset(2.5): notifyChange gets 2.5, offset becomes 2.5,
         // onOffsetChanged(0.0) runs, and listeners receive 2.5 and 0.0.
         notifyChange(getKind().offsetKind(), this, value);
         double oldValue = this.offset;
         this.offset = value;
         onOffsetChanged(oldValue);
         if(offsetListeners != null)
         {
            ListenerSet listeners = (ListenerSet)offsetListeners.get(this);
            if(listeners != null)
               listeners.fireValueChanged(getOffsetParameter(), value, oldValue);
         }
      }
   }
   
   protected void onOffsetChanged(final double oldValue)
   {
      assert checkFeature(isOwnerThread());
   }
   
   public void addOffsetListener(final ValueListener listener)
   {
      assert checkFeature(listener != null);
      assert checkFeature(isOwnerThread());
      assert checkFeature(!isDisposed());
      if(offsetListeners == null)
         offsetListeners = new HashMap();
      ListenerSet listeners = (ListenerSet)offsetListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         offsetListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   public void removeOffsetListener(final ValueListener listener)
   {
      assert checkFeature(isOwnerThread());
      assert checkFeature(offsetListeners != null);
      if(offsetListeners != null)
      {
         ListenerSet listeners = (ListenerSet)offsetListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               offsetListeners.remove(this);
         }
      }
   }
   
   /**
    * Returns the stored node, or null if none was set.
    */
   public Node getStart()
   {
      assert checkFeature(isOwnerThread());
      return start;
   }
   
   /**
    * Accepts any Endpoint so callers holding the wider type can call it, but only a Node or null
    * can actually be stored.
    */
   public final void setStart(final Endpoint value)
   {
      assert checkFeature(isOwnerThread());
      applyStart(value);
   }
   
   protected void applyStart(final Endpoint value)
   {
      assert checkFeature(isOwnerThread());
      // With assertions off, a non-Node Endpoint reaches the cast below and throws
      // ClassCastException; null passes the cast and clears the start.
      assert checkFeature(value == null || value instanceof Node);
      assert checkFeature(isOwnerThread());
      commitStart((Node)value);
   }
   
   protected void commitStart(final Node value)
   {
      assert checkFeature(value == null || value instanceof Node);
      assert checkFeature(isOwnerThread());
      // Null-aware change test. Null to null is no change and null to a node is a change. A stored
      // node is compared through Node.equals, which also decides the node-to-null case.
      if((start == null && value != null) || (start != null && !start.equals(value)))
      {
         notifyChange(getKind().startKind(), this, value, false);
         Node oldValue = this.start;
         this.start = value;
         onStartChanged(oldValue);
         // No getStartParameter exists, so the event for start listeners is an ObjectEvent built
         // inline with the start key.
         if(startListeners != null)
         {
            ListenerSet listeners = (ListenerSet)startListeners.get(this);
            if(listeners != null)
               listeners.fireValueChanged(new ObjectEvent(this, getKind().startKind()), value, oldValue);
         }
      }
   }
   
   protected void onStartChanged(final Node oldValue)
   {
      assert checkFeature(isOwnerThread());
   }
   
   /**
    * Registers in the start map; the lazy creation matches the other properties.
    */
   public void addStartListener(final ValueListener listener)
   {
      assert checkFeature(listener != null);
      assert checkFeature(isOwnerThread());
      assert checkFeature(!isDisposed());
      if(startListeners == null)
         startListeners = new HashMap();
      ListenerSet listeners = (ListenerSet)startListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         startListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Unlike the remove methods of the value properties, this also asserts a non-null listener.
    */
   public void removeStartListener(final ValueListener listener)
   {
      assert checkFeature(listener != null);
      assert checkFeature(isOwnerThread());
      assert checkFeature(startListeners != null);
      if(startListeners != null)
      {
         ListenerSet listeners = (ListenerSet)startListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               startListeners.remove(this);
         }
      }
   }
   
   /**
    * Null until an end node is set.
    */
   public Node getEnd()
   {
      assert checkFeature(isOwnerThread());
      return end;
   }
   
   /**
    * Same Endpoint-to-Node narrowing as setStart.
    */
   public final void setEnd(final Endpoint value)
   {
      assert checkFeature(isOwnerThread());
      applyEnd(value);
   }
   
   protected void applyEnd(final Endpoint value)
   {
      assert checkFeature(isOwnerThread());
      // A non-Node argument fails here with assertions on, or at the cast with them off; null
      // clears the end.
      assert checkFeature(value == null || value instanceof Node);
      assert checkFeature(isOwnerThread());
      commitEnd((Node)value);
   }
   
   protected void commitEnd(final Node value)
   {
      assert checkFeature(value == null || value instanceof Node);
      assert checkFeature(isOwnerThread());
      // Example: end null, setEnd(a) changes it; a second setEnd(a) compares a.equals(a) and, for
      // a Node that keeps the equals contract, changes nothing.
      if((end == null && value != null) || (end != null && !end.equals(value)))
      {
         notifyChange(getKind().endKind(), this, value, false);
         Node oldValue = this.end;
         this.end = value;
         onEndChanged(oldValue);
         if(endListeners != null)
         {
            ListenerSet listeners = (ListenerSet)endListeners.get(this);
            // The event is built inline with the end key, in the same way as for start.
            if(listeners != null)
               listeners.fireValueChanged(new ObjectEvent(this, getKind().endKind()), value, oldValue);
         }
      }
   }
   
   protected void onEndChanged(final Node oldValue)
   {
      assert checkFeature(isOwnerThread());
   }
   
   public void addEndListener(final ValueListener listener)
   {
      assert checkFeature(listener != null);
      assert checkFeature(isOwnerThread());
      assert checkFeature(!isDisposed());
      if(endListeners == null)
         endListeners = new HashMap();
      ListenerSet listeners = (ListenerSet)endListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         endListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Also asserts a non-null listener before the lookup.
    */
   public void removeEndListener(final ValueListener listener)
   {
      assert checkFeature(listener != null);
      assert checkFeature(isOwnerThread());
      assert checkFeature(endListeners != null);
      if(endListeners != null)
      {
         ListenerSet listeners = (ListenerSet)endListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               endListeners.remove(this);
         }
      }
   }
   
   /**
    * Fresh BooleanEvent with the enabled key, used by commitEnabled.
    */
   public BooleanEvent getEnabledParameter()
   {
      assert checkFeature(isOwnerThread());
      return new BooleanEvent(this, getKind().enabledKind());
   }
   
   @Override
   public boolean isEnabled()
   {
      assert checkFeature(isOwnerThread());
      return enabled;
   }
   
   public final void setEnabled(final boolean value)
   {
      assert checkFeature(isOwnerThread());
      applyEnabled(value);
   }
   
   protected void applyEnabled(final boolean value)
   {
      assert checkFeature(isOwnerThread());
      commitEnabled(value);
   }
   
   protected void commitEnabled(final boolean value)
   {
      assert checkFeature(isOwnerThread());
      // Only a real flip, true to false or false to true, notifies and fires.
      if(value != this.enabled)
      {
         notifyChange(getKind().enabledKind(), this, value);
         boolean oldValue = this.enabled;
         this.enabled = value;
         onEnabledChanged(oldValue);
         if(enabledListeners != null)
         {
            ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
            if(listeners != null)
               listeners.fireValueChanged(getEnabledParameter(), value, oldValue);
         }
      }
   }
   
   /**
    * Runs with the previous flag; the field already holds its negation.
    */
   protected void onEnabledChanged(final boolean oldValue)
   {
      assert checkFeature(isOwnerThread());
   }
   
   public void addEnabledListener(final ValueListener listener)
   {
      assert checkFeature(listener != null);
      assert checkFeature(isOwnerThread());
      assert checkFeature(!isDisposed());
      if(enabledListeners == null)
         enabledListeners = new HashMap();
      ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         enabledListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   public void removeEnabledListener(final ValueListener listener)
   {
      assert checkFeature(isOwnerThread());
      assert checkFeature(enabledListeners != null);
      if(enabledListeners != null)
      {
         ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               enabledListeners.remove(this);
         }
      }
   }
   
   /**
    * Mode events are ColorEvent objects carrying the mode key; mode listeners receive one of
    * these.
    */
   public ColorEvent getModeParameter()
   {
      assert checkFeature(isOwnerThread());
      return new ColorEvent(this, getKind().modeKind());
   }
   
   @Override
   public InterpolationMode getMode()
   {
      assert checkFeature(isOwnerThread());
      return mode;
   }
   
   public final void setMode(final InterpolationMode value)
   {
      assert checkFeature(isOwnerThread());
      applyMode(value);
   }
   
   protected void applyMode(final InterpolationMode value)
   {
      assert checkFeature(isOwnerThread());
      commitMode(value);
   }
   
   protected void commitMode(final InterpolationMode value)
   {
      assert checkFeature(isOwnerThread());
      // With assertions off, a null mode throws NullPointerException at equals and the previous
      // mode stays in place.
      assert checkFeature(value != null);
      if(!value.equals(this.mode))
      {
         notifyChange(getKind().modeKind(), this, value);
         InterpolationMode oldValue = this.mode;
         this.mode = value;
         // The override sees the old mode as its argument and the new one in the field.
         onModeChanged(oldValue);
         if(modeListeners != null)
         {
            ListenerSet listeners = (ListenerSet)modeListeners.get(this);
            if(listeners != null)
               listeners.fireValueChanged(getModeParameter(), value, oldValue);
         }
      }
   }
   
   protected void onModeChanged(final InterpolationMode oldValue)
   {
      assert checkFeature(isOwnerThread());
   }
   
   public void addModeListener(final ValueListener listener)
   {
      assert checkFeature(listener != null);
      assert checkFeature(isOwnerThread());
      assert checkFeature(!isDisposed());
      if(modeListeners == null)
         modeListeners = new HashMap();
      ListenerSet listeners = (ListenerSet)modeListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         modeListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   public void removeModeListener(final ValueListener listener)
   {
      assert checkFeature(isOwnerThread());
      assert checkFeature(modeListeners != null);
      if(modeListeners != null)
      {
         ListenerSet listeners = (ListenerSet)modeListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               modeListeners.remove(this);
         }
      }
   }
   
   /**
    * Fresh DoubleEvent with the speed key, used when speed changes.
    */
   @Override
   public DoubleEvent getSpeedParameter()
   {
      assert checkFeature(isOwnerThread());
      return new DoubleEvent(this, getKind().speedKind());
   }
   
   public double getSpeed()
   {
      assert checkFeature(isOwnerThread());
      return speed;
   }
   
   public final void setSpeed(final double value)
   {
      assert checkFeature(isOwnerThread());
      applySpeed(value);
   }
   
   protected void applySpeed(final double value)
   {
      assert checkFeature(isOwnerThread());
      assert checkFeature(isOwnerThread());
      commitSpeed(value);
   }
   
   /**
    * Same primitive comparison as commitValue; speed starts at 0.0, so setSpeed(0.0) on a new
    * instance fires nothing.
    */
   protected void commitSpeed(final double value)
   {
      assert checkFeature(isOwnerThread());
      if(value != this.speed)
      {
         notifyChange(getKind().speedKind(), this, value);
         double oldValue = this.speed;
         this.speed = value;
         onSpeedChanged(oldValue);
         if(speedListeners != null)
         {
            ListenerSet listeners = (ListenerSet)speedListeners.get(this);
            if(listeners != null)
               listeners.fireValueChanged(getSpeedParameter(), value, oldValue);
         }
      }
   }
   
   protected void onSpeedChanged(final double oldValue)
   {
      assert checkFeature(isOwnerThread());
   }
   
   public void addSpeedListener(final ValueListener listener)
   {
      assert checkFeature(listener != null);
      assert checkFeature(isOwnerThread());
      assert checkFeature(!isDisposed());
      if(speedListeners == null)
         speedListeners = new HashMap();
      ListenerSet listeners = (ListenerSet)speedListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         speedListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   public void removeSpeedListener(final ValueListener listener)
   {
      assert checkFeature(isOwnerThread());
      assert checkFeature(speedListeners != null);
      if(speedListeners != null)
      {
         ListenerSet listeners = (ListenerSet)speedListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               speedListeners.remove(this);
         }
      }
   }
   
   /**
    * Fresh DoubleEvent with the scale key.
    */
   @Override
   public DoubleEvent getScaleParameter()
   {
      assert checkFeature(isOwnerThread());
      return new DoubleEvent(this, getKind().scaleKind());
   }
   
   public double getScale()
   {
      assert checkFeature(isOwnerThread());
      return scale;
   }
   
   public final void setScale(final double value)
   {
      assert checkFeature(isOwnerThread());
      applyScale(value);
   }
   
   protected void applyScale(final double value)
   {
      assert checkFeature(isOwnerThread());
      assert checkFeature(isOwnerThread());
      commitScale(value);
   }
   
   /**
    * Scale starts at 1.0, so setScale(1.0) on a new instance is no change, while setScale(2.0)
    * fires with old value 1.0.
    */
   protected void commitScale(final double value)
   {
      assert checkFeature(isOwnerThread());
      if(value != this.scale)
      {
         notifyChange(getKind().scaleKind(), this, value);
         double oldValue = this.scale;
         this.scale = value;
         onScaleChanged(oldValue);
         if(scaleListeners != null)
         {
            ListenerSet listeners = (ListenerSet)scaleListeners.get(this);
            if(listeners != null)
               listeners.fireValueChanged(getScaleParameter(), value, oldValue);
         }
      }
   }
   
   protected void onScaleChanged(final double oldValue)
   {
      assert checkFeature(isOwnerThread());
   }
   
   public void addScaleListener(final ValueListener listener)
   {
      assert checkFeature(listener != null);
      assert checkFeature(isOwnerThread());
      assert checkFeature(!isDisposed());
      if(scaleListeners == null)
         scaleListeners = new HashMap();
      ListenerSet listeners = (ListenerSet)scaleListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         scaleListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   public void removeScaleListener(final ValueListener listener)
   {
      assert checkFeature(isOwnerThread());
      assert checkFeature(scaleListeners != null);
      if(scaleListeners != null)
      {
         ListenerSet listeners = (ListenerSet)scaleListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               scaleListeners.remove(this);
         }
      }
   }
   
   /**
    * Fresh DoubleEvent with the gain key.
    */
   @Override
   public DoubleEvent getGainParameter()
   {
      assert checkFeature(isOwnerThread());
      return new DoubleEvent(this, getKind().gainKind());
   }
   
   public double getGain()
   {
      assert checkFeature(isOwnerThread());
      return gain;
   }
   
   public final void setGain(final double value)
   {
      assert checkFeature(isOwnerThread());
      applyGain(value);
   }
   
   protected void applyGain(final double value)
   {
      assert checkFeature(isOwnerThread());
      assert checkFeature(isOwnerThread());
      commitGain(value);
   }
   
   /**
    * Gain also starts at 1.0. Setting 0.5 notifies, stores it, calls onGainChanged(1.0), and fires
    * (event, 0.5, 1.0).
    */
   protected void commitGain(final double value)
   {
      assert checkFeature(isOwnerThread());
      if(value != this.gain)
      {
         notifyChange(getKind().gainKind(), this, value);
         double oldValue = this.gain;
         this.gain = value;
         onGainChanged(oldValue);
         if(gainListeners != null)
         {
            ListenerSet listeners = (ListenerSet)gainListeners.get(this);
            if(listeners != null)
               listeners.fireValueChanged(getGainParameter(), value, oldValue);
         }
      }
   }
   
   protected void onGainChanged(final double oldValue)
   {
      assert checkFeature(isOwnerThread());
   }
   
   public void addGainListener(final ValueListener listener)
   {
      assert checkFeature(listener != null);
      assert checkFeature(isOwnerThread());
      assert checkFeature(!isDisposed());
      if(gainListeners == null)
         gainListeners = new HashMap();
      ListenerSet listeners = (ListenerSet)gainListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         gainListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   public void removeGainListener(final ValueListener listener)
   {
      assert checkFeature(isOwnerThread());
      assert checkFeature(gainListeners != null);
      if(gainListeners != null)
      {
         ListenerSet listeners = (ListenerSet)gainListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               gainListeners.remove(this);
         }
      }
   }
   
   /**
    * The as* views split into two groups. asKind, asSourced, asHolder, asValued and asHandled
    * return the shared kind object, which is the same for every parameter. asCore, asElement,
    * asSettable, asCopyable and asMutable go through copy().
    */
   @Override
   public ContextRef asKind()
   {
      return getKind();
   }
   
   /**
    * Each call runs copy(), so it builds a new CopyFactory and asks it for a copy of this
    * instance.
    */
   @Override
   public ChainCopyBase asCore()
   {
      return copy();
   }
   
   @Override
   public Sourced asSourced()
   {
      return getKind();
   }
   
   @Override
   public BaseObject2 asElement()
   {
      return copy();
   }
   
   @Override
   public ChangeKind asHolder()
   {
      return getKind();
   }
   
   @Override
   public AbstractNode2 asSettable()
   {
      return copy();
   }
   
   @Override
   public ChangeKindSource asValued()
   {
      return getKind();
   }
   
   @Override
   public Copyable asCopyable()
   {
      return copy();
   }
   
   @Override
   public ChainContext asMutable()
   {
      return copy();
   }
   
   @Override
   public Bindable2 asHandled()
   {
      return getKind();
   }
   
   /**
    * Returns copy() and does not call super.clone, so Object's Cloneable check plays no part.
    */
   @Override
   public Object clone()
   {
      return copy();
   }
   
   /**
    * Widens getEnd to Endpoint; because it delegates, the owner-thread assertion still applies.
    */
   @Override
   public Endpoint getEndObject()
   {
      return getEnd();
   }
   
   /**
    * Widens getStart to Endpoint through getStart, with the same thread assertion.
    */
   @Override
   public Endpoint getStartObject()
   {
      return getStart();
   }
   
   /**
    * Static, so one map per property serves every instance of every subclass, keyed by the
    * parameter object, with ListenerSet values. HashMap holds its keys strongly, so an instance
    * with listeners stays reachable through these maps until its listeners are removed or it is
    * disposed. Lookups use the parameter's equals and hashCode, which therefore must stay stable
    * while it has listeners.
    */
   private static HashMap nameListeners;
   private static HashMap valueListeners;
   private static HashMap offsetListeners;
   private static HashMap startListeners;
   private static HashMap endListeners;
   private static HashMap enabledListeners;
   private static HashMap modeListeners;
   private static HashMap speedListeners;
   private static HashMap scaleListeners;
   private static HashMap gainListeners;
}
