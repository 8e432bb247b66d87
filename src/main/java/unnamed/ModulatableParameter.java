/*
 * Holds eleven modulation settings for a node and announces every real change to them: target,
 * color, curve, gain, offset, amount, depth, speed, enabled, inverted and mode. Each setting takes
 * the same path. A final public setter calls an overridable apply step. That step calls a setValue
 * step, which compares the new value with the stored one, records the change with the shared
 * registry, stores it, runs a protected change hook with the old value and then notifies the
 * listeners registered for this instance. Listener sets live in static maps keyed by instance;
 * each map is created on first registration, and release clears this instance from all of them.
 */
package unnamed;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.IndexParameter;
import java.util.HashMap;

/**
 * Subclasses customise behaviour by overriding the apply and on...Changed methods. The public
 * setters are final, so every change made through them passes through apply and then setValue.
 * Nearly every accessor asserts isAccessible(), so these methods are meant to be called only while
 * the node reports itself accessible.
 */
public abstract class ModulatableParameter extends AbstractNode2 implements ModulationApi {
   // Listener sets are kept per instance in lazily created static maps.
   private static HashMap targetListeners;
   /**
    * Null means no target; setTargetValue compares targets with equals rather than identity.
    */
   protected Node target;
   private static HashMap colorListeners;
   /**
    * Stays non-null after construction, because setColorValue asserts a non-null argument and
    * calls equals on it.
    */
   protected ModeType color;
   private static HashMap gainListeners;
   protected double gain;
   private static HashMap offsetListeners;
   protected double offset;
   private static HashMap curveListeners;
   /**
    * Follows the same non-null and equals rule as color.
    */
   protected CurveType curve;
   private static HashMap amountListeners;
   protected double amount;
   private static HashMap enabledListeners;
   protected boolean enabled;
   private static HashMap depthListeners;
   protected double depth;
   private static HashMap speedListeners;
   protected double speed;
   private static HashMap invertedListeners;
   protected boolean inverted;
   private static HashMap modeListeners;
   /**
    * Stored as a byte but read and written as an int. applyMode clamps values to 0..4, so the
    * narrowing cast in setModeValue loses nothing for values that arrive through it.
    */
   protected byte mode;

   /**
    * Defaults are written straight to the fields, so construction records no change, runs no hook
    * and fires no listener. Gain, amount and speed start at 1.0, offset and depth at 0.0, both
    * flags false, mode 0 and the target null.
    */
   protected ModulatableParameter() {
      this.color = ModeType.ORANGE;
      this.gain = 1.0D;
      this.offset = 0.0D;
      this.curve = CurveType.LINEAR;
      this.amount = 1.0D;
      this.enabled = false;
      this.depth = 0.0D;
      this.speed = 1.0D;
      this.inverted = false;
      this.mode = 0;
   }

   protected final void init() {
   }

   /**
    * Removes this instance's entry from each of the eleven listener maps before the base release
    * runs, so the static maps no longer reference a released instance or its listeners. Maps that
    * were never created are skipped by the null checks.
    */
   @Override
   public void release() {
      assert AssertUtil.check(!isDisposed());

      if(targetListeners != null) {
         targetListeners.remove(this);
      }

      if(colorListeners != null) {
         colorListeners.remove(this);
      }

      if(gainListeners != null) {
         gainListeners.remove(this);
      }

      if(offsetListeners != null) {
         offsetListeners.remove(this);
      }

      if(curveListeners != null) {
         curveListeners.remove(this);
      }

      if(amountListeners != null) {
         amountListeners.remove(this);
      }

      if(enabledListeners != null) {
         enabledListeners.remove(this);
      }

      if(depthListeners != null) {
         depthListeners.remove(this);
      }

      if(speedListeners != null) {
         speedListeners.remove(this);
      }

      if(invertedListeners != null) {
         invertedListeners.remove(this);
      }

      if(modeListeners != null) {
         modeListeners.remove(this);
      }

      // The base release runs last, after this class has finished its own cleanup.
      super.release();
   }

   /**
    * Builds a copy through a fresh CopyFactory. Because of the cast, the runtime object must be a
    * ModulatorCopy; otherwise a ClassCastException is thrown. Every copy-style override at the end
    * of the class delegates here.
    */
   public ModulatorCopy copy() {
      return (new CopyFactory()).copyOf((ModulatorCopy)this);
   }

   /**
    * Every instance shares the same registry singleton. Its property descriptors are passed to
    * recordChange and are used to build the descriptors handed to listeners.
    */
   public ParamRegistry getRegistry() {
      return ParamRegistry.INSTANCE;
   }

   public Node getTarget() {
      assert AssertUtil.check(isAccessible());

      return this.target;
   }

   /**
    * Final entry point; a subclass that needs to intervene overrides applyTarget instead.
    */
   public final void setTarget(Endpoint target) {
      assert AssertUtil.check(isAccessible());

      this.applyTarget(target);
   }

   /**
    * Narrows the Endpoint to a Node with a cast. The type assertion only checks this when
    * assertions are enabled; with assertions off, a non-Node endpoint fails at the cast with a
    * ClassCastException.
    */
   protected void applyTarget(Endpoint target) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(target == null || target instanceof Node);

      assert AssertUtil.check(isAccessible());

      this.setTargetValue((Node)target);
   }

   protected void setTargetValue(Node target) {
      assert AssertUtil.check(target == null || target instanceof Node);

      assert AssertUtil.check(isAccessible());

      // A change is detected when a null target becomes non-null, or when a non-null target is not
      // equal to the new one, which includes clearing it to null. Null to null does nothing.
      // Example: with old target A and new null, A.equals(null) is false, so the change is
      // recorded and listeners receive (null, A).
      if(this.target == null && target != null || this.target != null && !this.target.equals(target)) {
         // Recorded before the field is overwritten, so the registry still sees the old target in
         // place when it is told about the change.
         recordChange(getRegistry().targetProperty(), this, target, false);
         Node oldTarget = this.target;
         this.target = target;
         // The hook runs before listeners, so subclass state derived from the target is already
         // updated by the time any listener is notified.
         this.onTargetChanged(oldTarget);
         if(targetListeners != null) {
            ListenerSet listeners = (ListenerSet)targetListeners.get(this);
            if(listeners != null) {
               // Here the descriptor is built inline as a BindingSpec rather than through a
               // get...Parameter method. Listeners receive the new value first and the old value
               // second.
               listeners.fireValueChanged(new BindingSpec(this, getRegistry().targetProperty()), target, oldTarget);
            }
         }
      }

   }

   /**
    * Empty here. It runs only for real changes, after the field holds the new target and before
    * listeners are called.
    */
   protected void onTargetChanged(Node oldTarget) {
      assert AssertUtil.check(isAccessible());

   }

   /**
    * Lazily creates the shared map and then this instance's set, so an instance without listeners
    * has no map entry. Adding to a disposed node is rejected only by the assertion, when
    * assertions are enabled.
    */
   public void addTargetListener(ValueListener listener) {
      assert AssertUtil.check(listener != null);

      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(!isDisposed());

      if(targetListeners == null) {
         targetListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)targetListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         targetListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * The assertion expects an earlier add, but at runtime a missing map or set makes removal a
    * no-op. When the last listener goes, the instance's entry is deleted so the map holds no empty
    * sets, and a later add starts with a fresh set.
    */
   public void removeTargetListener(ValueListener listener) {
      assert AssertUtil.check(listener != null);

      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(targetListeners != null);

      if(targetListeners != null) {
         ListenerSet listeners = (ListenerSet)targetListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               targetListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns a new descriptor object on each call, pairing this instance with the registry's color
    * property. setColorValue builds one only when this instance has listeners.
    */
   @Override
   public ColorEvent getColorParameter() {
      assert AssertUtil.check(isAccessible());

      return new ColorEvent(this, getRegistry().colorProperty());
   }

   public ModeType getColor() {
      assert AssertUtil.check(isAccessible());

      return this.color;
   }

   /**
    * Same final-setter pattern as setTarget; overriding applyColor is how a subclass adjusts a
    * color before it is stored.
    */
   public final void setColor(ModeType color) {
      assert AssertUtil.check(isAccessible());

      this.applyColor(color);
   }

   protected void applyColor(ModeType color) {
      assert AssertUtil.check(isAccessible());

      this.setColorValue(color);
   }

   /**
    * Null is rejected only by assertion; with assertions off, a null color throws
    * NullPointerException at the equals call below.
    */
   protected void setColorValue(ModeType color) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(color != null);

      // Value equality decides whether anything happens. Setting the current color again records
      // nothing and fires nothing.
      if(!color.equals(this.color)) {
         recordChange(getRegistry().colorProperty(), this, color);
         ModeType oldColor = this.color;
         this.color = color;
         this.onColorChanged(oldColor);
         if(colorListeners != null) {
            ListenerSet listeners = (ListenerSet)colorListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getColorParameter(), color, oldColor);
            }
         }
      }

   }

   protected void onColorChanged(ModeType oldColor) {
      assert AssertUtil.check(isAccessible());

   }

   /**
    * Color listeners live in their own map, so they hear only color changes and not changes to
    * other settings.
    */
   public void addColorListener(ValueListener listener) {
      assert AssertUtil.check(listener != null);

      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(!isDisposed());

      if(colorListeners == null) {
         colorListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)colorListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         colorListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Same removal rules as removeTargetListener: a no-op when nothing is registered, and the
    * instance's entry is dropped once its set is empty.
    */
   public void removeColorListener(ValueListener listener) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(colorListeners != null);

      if(colorListeners != null) {
         ListenerSet listeners = (ListenerSet)colorListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               colorListeners.remove(this);
            }
         }
      }

   }

   @Override
   public DoubleEvent getGainParameter() {
      assert AssertUtil.check(isAccessible());

      return new DoubleEvent(this, getRegistry().gainProperty());
   }

   public double getGain() {
      assert AssertUtil.check(isAccessible());

      return this.gain;
   }

   public final void setGain(double gain) {
      assert AssertUtil.check(isAccessible());

      this.applyGain(gain);
   }

   /**
    * Passes the value through unchanged. A subclass can override this step to transform gain
    * before storage, as applyMode does for mode.
    */
   protected void applyGain(double gain) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(isAccessible());

      this.setGainValue(gain);
   }

   protected void setGainValue(double gain) {
      assert AssertUtil.check(isAccessible());

      // Plain double comparison. 0.0 and -0.0 count as equal, so switching between them does
      // nothing. NaN never equals itself, so setting NaN while gain is already NaN records and
      // fires again.
      if(gain != this.gain) {
         recordChange(getRegistry().gainProperty(), this, gain);
         double oldGain = this.gain;
         this.gain = gain;
         // Order is field, then hook, then listeners, so both the hook and the listeners observe
         // the new value already stored.
         this.onGainChanged(oldGain);
         if(gainListeners != null) {
            ListenerSet listeners = (ListenerSet)gainListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getGainParameter(), gain, oldGain);
            }
         }
      }

   }

   /**
    * Receives the old value because the field already holds the new one by the time it runs.
    */
   protected void onGainChanged(double oldGain) {
      assert AssertUtil.check(isAccessible());

   }

   /**
    * Repeated calls reuse the same per-instance set; only the first call for this instance creates
    * the map entry.
    */
   public void addGainListener(ValueListener listener) {
      assert AssertUtil.check(listener != null);

      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(!isDisposed());

      if(gainListeners == null) {
         gainListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)gainListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         gainListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeGainListener(ValueListener listener) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(gainListeners != null);

      if(gainListeners != null) {
         ListenerSet listeners = (ListenerSet)gainListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               gainListeners.remove(this);
            }
         }
      }

   }

   @Override
   public DoubleEvent getOffsetParameter() {
      assert AssertUtil.check(isAccessible());

      return new DoubleEvent(this, getRegistry().offsetProperty());
   }

   public double getOffset() {
      assert AssertUtil.check(isAccessible());

      return this.offset;
   }

   public final void setOffset(double offset) {
      assert AssertUtil.check(isAccessible());

      this.applyOffset(offset);
   }

   protected void applyOffset(double offset) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(isAccessible());

      this.setOffsetValue(offset);
   }

   /**
    * Same change test as gain: an equal double is ignored, so repeating setOffset with the current
    * value does nothing beyond the assertion.
    */
   protected void setOffsetValue(double offset) {
      assert AssertUtil.check(isAccessible());

      if(offset != this.offset) {
         recordChange(getRegistry().offsetProperty(), this, offset);
         double oldOffset = this.offset;
         this.offset = offset;
         this.onOffsetChanged(oldOffset);
         if(offsetListeners != null) {
            ListenerSet listeners = (ListenerSet)offsetListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getOffsetParameter(), offset, oldOffset);
            }
         }
      }

   }

   protected void onOffsetChanged(double oldOffset) {
      assert AssertUtil.check(isAccessible());

   }

   public void addOffsetListener(ValueListener listener) {
      assert AssertUtil.check(listener != null);

      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(!isDisposed());

      if(offsetListeners == null) {
         offsetListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)offsetListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         offsetListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeOffsetListener(ValueListener listener) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(offsetListeners != null);

      if(offsetListeners != null) {
         ListenerSet listeners = (ListenerSet)offsetListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               offsetListeners.remove(this);
            }
         }
      }

   }

   /**
    * Tags curve events with the registry's curve property and returns a new object on each call.
    */
   public ColorEvent getCurveParameter() {
      assert AssertUtil.check(isAccessible());

      return new ColorEvent(this, getRegistry().curveProperty());
   }

   @Override
   public CurveType getCurve() {
      assert AssertUtil.check(isAccessible());

      return this.curve;
   }

   public final void setCurve(CurveType curve) {
      assert AssertUtil.check(isAccessible());

      this.applyCurve(curve);
   }

   protected void applyCurve(CurveType curve) {
      assert AssertUtil.check(isAccessible());

      this.setCurveValue(curve);
   }

   /**
    * Like color, curve must be non-null and is compared with equals, so the default LINEAR stays
    * in place until a different curve is set.
    */
   protected void setCurveValue(CurveType curve) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(curve != null);

      if(!curve.equals(this.curve)) {
         recordChange(getRegistry().curveProperty(), this, curve);
         CurveType oldCurve = this.curve;
         this.curve = curve;
         this.onCurveChanged(oldCurve);
         if(curveListeners != null) {
            ListenerSet listeners = (ListenerSet)curveListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getCurveParameter(), curve, oldCurve);
            }
         }
      }

   }

   protected void onCurveChanged(CurveType oldCurve) {
      assert AssertUtil.check(isAccessible());

   }

   public void addCurveListener(ValueListener listener) {
      assert AssertUtil.check(listener != null);

      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(!isDisposed());

      if(curveListeners == null) {
         curveListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)curveListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         curveListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeCurveListener(ValueListener listener) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(curveListeners != null);

      if(curveListeners != null) {
         ListenerSet listeners = (ListenerSet)curveListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               curveListeners.remove(this);
            }
         }
      }

   }

   /**
    * A fresh descriptor on each call; setAmountValue only asks for one when listeners exist for
    * this instance.
    */
   public DoubleEvent getAmountParameter() {
      assert AssertUtil.check(isAccessible());

      return new DoubleEvent(this, getRegistry().amountProperty());
   }

   @Override
   public double getAmount() {
      assert AssertUtil.check(isAccessible());

      return this.amount;
   }

   public final void setAmount(double amount) {
      assert AssertUtil.check(isAccessible());

      this.applyAmount(amount);
   }

   protected void applyAmount(double amount) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(isAccessible());

      this.setAmountValue(amount);
   }

   protected void setAmountValue(double amount) {
      assert AssertUtil.check(isAccessible());

      // Example: with amount 1.0, setAmount(0.5) records the change, stores 0.5, calls
      // onAmountChanged(1.0) and fires (0.5, 1.0). A second setAmount(0.5) stops at this test.
      if(amount != this.amount) {
         recordChange(getRegistry().amountProperty(), this, amount);
         double oldAmount = this.amount;
         this.amount = amount;
         this.onAmountChanged(oldAmount);
         if(amountListeners != null) {
            ListenerSet listeners = (ListenerSet)amountListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getAmountParameter(), amount, oldAmount);
            }
         }
      }

   }

   protected void onAmountChanged(double oldAmount) {
      assert AssertUtil.check(isAccessible());

   }

   public void addAmountListener(ValueListener listener) {
      assert AssertUtil.check(listener != null);

      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(!isDisposed());

      if(amountListeners == null) {
         amountListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)amountListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         amountListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeAmountListener(ValueListener listener) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(amountListeners != null);

      if(amountListeners != null) {
         ListenerSet listeners = (ListenerSet)amountListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               amountListeners.remove(this);
            }
         }
      }

   }

   @Override
   public BooleanEvent getEnabledParameter() {
      assert AssertUtil.check(isAccessible());

      return new BooleanEvent(this, getRegistry().enabledProperty());
   }

   public boolean isEnabled() {
      assert AssertUtil.check(isAccessible());

      return this.enabled;
   }

   public final void setEnabled(boolean enabled) {
      assert AssertUtil.check(isAccessible());

      this.applyEnabled(enabled);
   }

   protected void applyEnabled(boolean enabled) {
      assert AssertUtil.check(isAccessible());

      this.setEnabledValue(enabled);
   }

   /**
    * Because a boolean can only toggle, every accepted call flips the flag.
    */
   protected void setEnabledValue(boolean enabled) {
      assert AssertUtil.check(isAccessible());

      if(enabled != this.enabled) {
         recordChange(getRegistry().enabledProperty(), this, enabled);
         boolean oldEnabled = this.enabled;
         this.enabled = enabled;
         this.onEnabledChanged(oldEnabled);
         if(enabledListeners != null) {
            ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getEnabledParameter(), enabled, oldEnabled);
            }
         }
      }

   }

   /**
    * Since only real changes reach this hook, oldEnabled is always the opposite of the current
    * enabled value.
    */
   protected void onEnabledChanged(boolean oldEnabled) {
      assert AssertUtil.check(isAccessible());

   }

   public void addEnabledListener(ValueListener listener) {
      assert AssertUtil.check(listener != null);

      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(!isDisposed());

      if(enabledListeners == null) {
         enabledListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         enabledListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeEnabledListener(ValueListener listener) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(enabledListeners != null);

      if(enabledListeners != null) {
         ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }
      }

   }

   @Override
   public DoubleEvent getDepthParameter() {
      assert AssertUtil.check(isAccessible());

      return new DoubleEvent(this, getRegistry().depthProperty());
   }

   public double getDepth() {
      assert AssertUtil.check(isAccessible());

      return this.depth;
   }

   public final void setDepth(double depth) {
      assert AssertUtil.check(isAccessible());

      this.applyDepth(depth);
   }

   protected void applyDepth(double depth) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(isAccessible());

      this.setDepthValue(depth);
   }

   /**
    * This class applies no range check to depth: any double, including a negative one, is stored
    * as given.
    */
   protected void setDepthValue(double depth) {
      assert AssertUtil.check(isAccessible());

      if(depth != this.depth) {
         recordChange(getRegistry().depthProperty(), this, depth);
         double oldDepth = this.depth;
         this.depth = depth;
         this.onDepthChanged(oldDepth);
         if(depthListeners != null) {
            ListenerSet listeners = (ListenerSet)depthListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getDepthParameter(), depth, oldDepth);
            }
         }
      }

   }

   protected void onDepthChanged(double oldDepth) {
      assert AssertUtil.check(isAccessible());

   }

   public void addDepthListener(ValueListener listener) {
      assert AssertUtil.check(listener != null);

      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(!isDisposed());

      if(depthListeners == null) {
         depthListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)depthListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         depthListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeDepthListener(ValueListener listener) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(depthListeners != null);

      if(depthListeners != null) {
         ListenerSet listeners = (ListenerSet)depthListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               depthListeners.remove(this);
            }
         }
      }

   }

   @Override
   public DoubleEvent getSpeedParameter() {
      assert AssertUtil.check(isAccessible());

      return new DoubleEvent(this, getRegistry().speedProperty());
   }

   public double getSpeed() {
      assert AssertUtil.check(isAccessible());

      return this.speed;
   }

   public final void setSpeed(double speed) {
      assert AssertUtil.check(isAccessible());

      this.applySpeed(speed);
   }

   /**
    * Passes speed through unchanged; it is the step a subclass overrides to transform speed before
    * it is stored, because setSpeed is final.
    */
   protected void applySpeed(double speed) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(isAccessible());

      this.setSpeedValue(speed);
   }

   protected void setSpeedValue(double speed) {
      assert AssertUtil.check(isAccessible());

      if(speed != this.speed) {
         recordChange(getRegistry().speedProperty(), this, speed);
         double oldSpeed = this.speed;
         this.speed = speed;
         this.onSpeedChanged(oldSpeed);
         if(speedListeners != null) {
            ListenerSet listeners = (ListenerSet)speedListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getSpeedParameter(), speed, oldSpeed);
            }
         }
      }

   }

   protected void onSpeedChanged(double oldSpeed) {
      assert AssertUtil.check(isAccessible());

   }

   public void addSpeedListener(ValueListener listener) {
      assert AssertUtil.check(listener != null);

      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(!isDisposed());

      if(speedListeners == null) {
         speedListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)speedListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         speedListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeSpeedListener(ValueListener listener) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(speedListeners != null);

      if(speedListeners != null) {
         ListenerSet listeners = (ListenerSet)speedListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               speedListeners.remove(this);
            }
         }
      }

   }

   @Override
   public BooleanEvent getInvertedParameter() {
      assert AssertUtil.check(isAccessible());

      return new BooleanEvent(this, getRegistry().invertedProperty());
   }

   public boolean isInverted() {
      assert AssertUtil.check(isAccessible());

      return this.inverted;
   }

   public final void setInverted(boolean inverted) {
      assert AssertUtil.check(isAccessible());

      this.applyInverted(inverted);
   }

   protected void applyInverted(boolean inverted) {
      assert AssertUtil.check(isAccessible());

      this.setInvertedValue(inverted);
   }

   /**
    * Follows the same toggle rule as enabled: an accepted call always flips the flag, and
    * onInvertedChanged receives the opposite of the new value.
    */
   protected void setInvertedValue(boolean inverted) {
      assert AssertUtil.check(isAccessible());

      if(inverted != this.inverted) {
         recordChange(getRegistry().invertedProperty(), this, inverted);
         boolean oldInverted = this.inverted;
         this.inverted = inverted;
         this.onInvertedChanged(oldInverted);
         if(invertedListeners != null) {
            ListenerSet listeners = (ListenerSet)invertedListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getInvertedParameter(), inverted, oldInverted);
            }
         }
      }

   }

   protected void onInvertedChanged(boolean oldInverted) {
      assert AssertUtil.check(isAccessible());

   }

   public void addInvertedListener(ValueListener listener) {
      assert AssertUtil.check(listener != null);

      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(!isDisposed());

      if(invertedListeners == null) {
         invertedListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)invertedListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         invertedListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeInvertedListener(ValueListener listener) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(invertedListeners != null);

      if(invertedListeners != null) {
         ListenerSet listeners = (ListenerSet)invertedListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               invertedListeners.remove(this);
            }
         }
      }

   }

   /**
    * Mode events carry an index-style descriptor rather than the double or boolean ones the other
    * settings use.
    */
   @Override
   public IndexParameter getModeParameter() {
      assert AssertUtil.check(isAccessible());

      return new IndexParameter(this, getRegistry().modeProperty());
   }

   /**
    * Widens the stored byte back to an int.
    */
   public int getMode() {
      assert AssertUtil.check(isAccessible());

      return this.mode;
   }

   public final void setMode(int mode) {
      assert AssertUtil.check(isAccessible());

      this.applyMode(mode);
   }

   /**
    * Example: setMode(7) becomes min(max(7, 0), 4) = 4, setMode(-2) becomes 0 and setMode(3)
    * passes through. Calls arriving this way therefore always satisfy setModeValue's range
    * assertions.
    */
   protected void applyMode(int mode) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(isAccessible());

      // Mode is limited to the range 0..4.
      this.setModeValue(Math.min(Math.max(mode, 0), 4));
   }

   /**
    * A subclass calling this directly must pass 0..4 itself. With assertions off, an out-of-range
    * value goes through the byte cast, which wraps anything outside -128..127.
    */
   protected void setModeValue(int mode) {
      assert AssertUtil.check(mode >= 0);

      assert AssertUtil.check(mode <= 4);

      assert AssertUtil.check(isAccessible());

      if(mode != this.mode) {
         recordChange(getRegistry().modeProperty(), this, mode);
         // The old value is captured as a byte and widened for the hook and the event, so
         // listeners see int values on both sides.
         byte oldMode = this.mode;
         this.mode = (byte)mode;
         this.onModeChanged(oldMode);
         if(modeListeners != null) {
            ListenerSet listeners = (ListenerSet)modeListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getModeParameter(), mode, (int)oldMode);
            }
         }
      }

   }

   protected void onModeChanged(int oldMode) {
      assert AssertUtil.check(isAccessible());

   }

   public void addModeListener(ValueListener listener) {
      assert AssertUtil.check(listener != null);

      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(!isDisposed());

      if(modeListeners == null) {
         modeListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)modeListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerSet();
         modeListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeModeListener(ValueListener listener) {
      assert AssertUtil.check(isAccessible());

      assert AssertUtil.check(modeListeners != null);

      if(modeListeners != null) {
         ListenerSet listeners = (ListenerSet)modeListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               modeListeners.remove(this);
            }
         }
      }

   }

   /**
    * The registry and copy overrides below satisfy several inherited interfaces. Each registry
    * getter returns the shared registry and each copy method returns copy(), so all of them agree
    * with one another.
    */
   @Override
   public ContextRef getRegistryContext() {
      return getRegistry();
   }

   @Override
   public ChainCopyBase copyTyped() {
      return this.copy();
   }

   @Override
   public ChangeKind getSettingsRegistry() {
      return getRegistry();
   }

   @Override
   public AbstractNode2 copyBase() {
      return this.copy();
   }

   @Override
   public ChangeKindSource getStateRegistry() {
      return getRegistry();
   }

   @Override
   public Copyable copyState() {
      return this.copy();
   }

   @Override
   public ChainContext copyModulation() {
      return this.copy();
   }

   @Override
   public Bindable2 getFlagRegistry() {
      return getRegistry();
   }

   /**
    * Returns copy() instead of calling Object.clone, so cloning goes through CopyFactory and never
    * reaches the Cloneable check.
    */
   @Override
   public Object clone() {
      return this.copy();
   }

   /**
    * Exposes the target as an Endpoint, the same type setTarget accepts, so the value can be read
    * and written through one interface type.
    */
   @Override
   public Endpoint getTargetValue() {
      return this.getTarget();
   }
}
