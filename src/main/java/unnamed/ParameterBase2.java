/*
 * Holds the envelope-style parameters of a chain node (an int index, seven doubles and two ints
 * stored as bytes) plus an ordered child list, and reports every change twice: to the change
 * recorder inherited from ChainContext and to per-property listener sets. Each public setter
 * follows one path. It clamps where a range applies, then calls an apply method that skips equal
 * values, records the new value, writes the field, runs an overridable on…Changed hook and fires
 * listeners with the new and old value. Subclasses must supply getOwner, whose property
 * descriptors are used by recording, refs and events, and createState, which backs cloning and the
 * view conversions. Listener sets are created on first add, dropped when they empty, and removed
 * for this instance by dispose.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ChildChangeEvent;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.IndexParameter;
import com.drarovan.ramona.core.OrderParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract because createState has no body and getOwner only throws here. A usable subclass must
 * replace both, since every ref method, every apply method that sees a changed value, and every
 * child insert, remove or clear goes through getOwner.
 */
public abstract class ParameterBase2 extends ChainContext implements
        Automatable {
    // Listener sets live in static maps keyed by the owning instance.
    private static HashMap indexListeners;
    /**
     * Accepts the full int range; setIndex applies no narrowing bound.
     */
    protected int index = 0;
    private static HashMap attackListeners;
    protected double attack = 0.0D;
    private static HashMap decayListeners;
    protected double decay = 0.0D;
    private static HashMap sustainListeners;
    protected double sustain = 0.0D;
    private static HashMap releaseListeners;
    protected double release = 0.0D;
    private static HashMap holdListeners;
    protected double hold = 0.0D;
    private static HashMap curveListeners;
    protected double curve = 0.0D;
    private static HashMap densityListeners;
    /**
     * Kept in a byte, but applyDensity only accepts 1 to 100, which a byte holds exactly, so the
     * narrowing cast there loses nothing. It starts at 1, the lower bound of that range.
     */
    protected byte density = 1;
    private static HashMap ratioListeners;
    /**
     * Kept in a byte with the same 1 to 100 range and starting value as density.
     */
    protected byte ratio = 1;
    private static HashMap thresholdListeners;
    /**
     * Starts at 5.0; setThreshold applies no bound, so any double can replace it.
     */
    protected double threshold = 5.0D;
    private static HashMap gainListeners;
    protected double gain = 5.0D;
    private static HashMap childListeners;
    /**
     * Null until the first insertChild and set back to null by clearChildren. Every reader treats
     * null as an empty list.
     */
    protected List children;

    /**
     * Fields start at their declared defaults. No listener map or child list is created until it
     * is first needed.
     */
    protected ParameterBase2() {
    }

    /**
     * Writes both fields directly, without clamping, recording, hooks or listeners, and without
     * calling getOwner. A negative attack passed here is stored as given, whereas setAttack would
     * turn it into 0.0.
     */
    protected final void setAttackDecay(double attack, double decay) {
        this.attack = attack;
        this.decay = decay;
    }

    /**
     * Removes this instance's entry from each of the twelve static listener maps before the
     * inherited disposal runs, so no listener set stays reachable through the shared maps. Maps
     * that were never created are skipped. The assertion makes a second dispose fail when
     * assertions are enabled.
     */
    @Override
    public void dispose() {
        assert Assertions3.check(!isDisposed());

        if (indexListeners != null)
            indexListeners.remove(this);
        if (attackListeners != null)
            attackListeners.remove(this);
        if (decayListeners != null)
            decayListeners.remove(this);
        if (sustainListeners != null)
            sustainListeners.remove(this);
        if (releaseListeners != null)
            releaseListeners.remove(this);
        if (holdListeners != null)
            holdListeners.remove(this);
        if (curveListeners != null)
            curveListeners.remove(this);
        if (densityListeners != null)
            densityListeners.remove(this);
        if (ratioListeners != null)
            ratioListeners.remove(this);
        if (thresholdListeners != null)
            thresholdListeners.remove(this);
        if (gainListeners != null)
            gainListeners.remove(this);
        if (childListeners != null)
            childListeners.remove(this);
        super.dispose();
    }

    /**
     * Factory that subclasses implement. asChainContext, asModel and clone all return its result,
     * so what those three produce is decided here.
     */
    public abstract ModulatorEnvelope createState();

    /**
     * Throws in this class. In each apply method it is reached before the field is written, so
     * without an override a changed value is rejected and the stored value stays as it was.
     */
    public ModulatorContext getOwner() {
        throw new IllegalStateException();
    }

    /**
     * Builds a new IndexParameter naming this instance and the owner's index property on every
     * call. applyIndex hands it to listeners as the event source.
     */
    public IndexParameter indexRef() {
        assert Assertions3.check(isAccessAllowed());

        return new IndexParameter(this, getOwner().indexProperty());
    }

    public int getIndex() {
        assert Assertions3.check(isAccessAllowed());

        return index;
    }

    /**
     * The clamp spans the whole int range, so every int reaches applyIndex unchanged.
     */
    public void setIndex(int index) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(isAccessAllowed());

        applyIndex(Math.min(Math.max(index, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * An equal value returns at once, with nothing recorded or fired. Otherwise recordValueChange
     * receives the new value while the field still holds the old one. The field is then written,
     * so onIndexChanged and the listeners, which receive (ref, new, old), both read the new value
     * through getIndex.
     */
    protected void applyIndex(int index) {
        assert Assertions3.check(index >= Integer.MIN_VALUE);
        assert Assertions3.check(index <= Integer.MAX_VALUE);
        assert Assertions3.check(isAccessAllowed());

        if (index != this.index) {
            recordValueChange(getOwner().indexProperty(), this,
                    index);
            int oldIndex = this.index;
            this.index = index;
            onIndexChanged(oldIndex);

            // Two null checks are needed: the shared map may never have been created, and this
            // instance may have no entry in it.
            if (indexListeners != null) {
                ListenerSet listeners = (ListenerSet) indexListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(indexRef(), index, oldIndex);
                }
            }

        }
    }

    /**
     * Empty hook for subclasses. It runs after the field holds the new value and before listeners
     * fire, so any state an override derives is already in place when listeners run.
     */
    protected void onIndexChanged(int oldIndex) {
        assert Assertions3.check(isAccessAllowed());
    }

    /**
     * Creates the shared map on first use and this instance's ListenerSet on its first add, then
     * delegates. Whether a repeated listener is stored twice is up to ListenerSet.addListener.
     */
    public void addIndexListener(ValueListener listener) {
        assert Assertions3.check(listener != null);
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(!isDisposed());

        if (indexListeners == null) {
            indexListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) indexListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet();
            indexListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * The assertion expects an index listener to have been added somewhere before, but with
     * assertions off a null map simply returns. When the count reaches zero the entry is removed,
     * so the map only keeps instances that still have listeners, and a later add builds a fresh
     * set.
     */
    public void removeIndexListener(ValueListener listener) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(indexListeners != null);

        if (indexListeners != null) {
            ListenerSet listeners = (ListenerSet) indexListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0) {
                    indexListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleEvent attackRef() {
        assert Assertions3.check(isAccessAllowed());

        // Created per call rather than cached, so each listener notification carries a new
        // DoubleEvent bound to the owner's attack property.
        return new DoubleEvent(this, getOwner().attackProperty());
    }

    @Override
    public double getAttack() {
        assert Assertions3.check(isAccessAllowed());

        return attack;
    }

    @Override
    public void setAttack(double attack) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(isAccessAllowed());

        // Negative input becomes 0.0. For example, setAttack(-2.5) calls applyAttack(0.0), and if
        // attack is already 0.0 nothing is recorded or fired. Values of 0.0 or more pass through
        // unchanged.
        applyAttack(Math.max(attack, 0.0D));
    }

    /**
     * Follows the same sequence as applyIndex. The assertion is its contract: callers, including
     * subclasses that bypass setAttack, must pass a value of at least 0.0.
     */
    protected void applyAttack(double attack) {
        assert Assertions3.check(attack >= 0.0D);
        assert Assertions3.check(isAccessAllowed());

        if (attack != this.attack) {
            recordValueChange(getOwner().attackProperty(), this, attack);
            double oldAttack = this.attack;
            this.attack = attack;
            onAttackChanged(oldAttack);

            if (attackListeners != null) {
                ListenerSet listeners = (ListenerSet) attackListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(attackRef(), attack, oldAttack);
                }
            }

        }
    }

    /**
     * Receives the previous value; the current one is already in the attack field.
     */
    protected void onAttackChanged(double oldAttack) {
        assert Assertions3.check(isAccessAllowed());
    }

    @Override
    public void addAttackListener(ValueListener listener) {
        assert Assertions3.check(listener != null);
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(!isDisposed());

        if (attackListeners == null) {
            attackListeners = new HashMap();
        }

        // One ListenerSet per instance per property, so attack listeners on one instance are never
        // notified of another instance's changes.
        ListenerSet listeners = (ListenerSet) attackListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet();
            attackListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    @Override
    public void removeAttackListener(ValueListener listener) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(attackListeners != null);

        if (attackListeners != null) {
            ListenerSet listeners = (ListenerSet) attackListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0) {
                    attackListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleEvent decayRef() {
        assert Assertions3.check(isAccessAllowed());

        return new DoubleEvent(this, getOwner().decayProperty());
    }

    @Override
    public double getDecay() {
        assert Assertions3.check(isAccessAllowed());

        return decay;
    }

    @Override
    public void setDecay(double decay) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(isAccessAllowed());

        // Same floor as setAttack: setDecay(-1.0) stores 0.0, while setDecay(3.5) stores 3.5.
        applyDecay(Math.max(decay, 0.0D));
    }

    /**
     * Like applyAttack, it asserts a value of at least 0.0 and otherwise follows the record,
     * write, hook, notify order.
     */
    protected void applyDecay(double decay) {
        assert Assertions3.check(decay >= 0.0D);
        assert Assertions3.check(isAccessAllowed());

        if (decay != this.decay) {
            recordValueChange(getOwner().decayProperty(), this, decay);
            double oldDecay = this.decay;
            this.decay = decay;
            onDecayChanged(oldDecay);

            if (decayListeners != null) {
                ListenerSet listeners = (ListenerSet) decayListeners.get(this);

                if (listeners != null) {
                    listeners.fireValueChanged(decayRef(), decay, oldDecay);
                }
            }

        }
    }

    protected void onDecayChanged(double oldDecay) {
        assert Assertions3.check(isAccessAllowed());
    }

    @Override
    public void addDecayListener(ValueListener listener) {
        assert Assertions3.check(listener != null);
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(!isDisposed());

        if (decayListeners == null) {
            decayListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) decayListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet();
            decayListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    @Override
    public void removeDecayListener(ValueListener listener) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(decayListeners != null);

        if (decayListeners != null) {
            ListenerSet listeners = (ListenerSet) decayListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0) {
                    decayListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleEvent sustainRef() {
        assert Assertions3.check(isAccessAllowed());

        return new DoubleEvent(this, getOwner().sustainProperty());
    }

    @Override
    public double getSustain() {
        assert Assertions3.check(isAccessAllowed());

        return sustain;
    }

    public void setSustain(double sustain) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(isAccessAllowed());

        // No clamp is applied, so any double, including a negative one, goes straight to
        // applySustain. Release, hold, curve, threshold and gain behave the same way.
        applySustain(sustain);
    }

    /**
     * Unlike applyAttack and applyDecay, it carries no range assertion. Only the equality test
     * decides whether anything is recorded or fired.
     */
    protected void applySustain(double sustain) {
        assert Assertions3.check(isAccessAllowed());

        if (sustain != this.sustain) {
            recordValueChange(getOwner().sustainProperty(), this,
                    sustain);
            double oldSustain = this.sustain;
            this.sustain = sustain;
            onSustainChanged(oldSustain);

            if (sustainListeners != null) {
                ListenerSet listeners = (ListenerSet) sustainListeners.get(this);

                if (listeners != null) {
                    listeners.fireValueChanged(sustainRef(), sustain, oldSustain);
                }
            }

        }
    }

    protected void onSustainChanged(double oldSustain) {
        assert Assertions3.check(isAccessAllowed());
    }

    @Override
    public void addSustainListener(ValueListener listener) {
        assert Assertions3.check(listener != null);
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(!isDisposed());

        if (sustainListeners == null) {
            sustainListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) sustainListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet();
            sustainListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    @Override
    public void removeSustainListener(ValueListener listener) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(sustainListeners != null);

        if (sustainListeners != null) {
            ListenerSet listeners = (ListenerSet) sustainListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0) {
                    sustainListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleEvent releaseRef() {
        assert Assertions3.check(isAccessAllowed());

        return new DoubleEvent(this, getOwner().releaseProperty());
    }

    @Override
    public double getRelease() {
        assert Assertions3.check(isAccessAllowed());

        return release;
    }

    public void setRelease(double release) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(isAccessAllowed());

        // Passes the value on unbounded. A repeated call with the current value records and fires
        // nothing.
        applyRelease(release);
    }

    protected void applyRelease(double release) {
        assert Assertions3.check(isAccessAllowed());

        if (release != this.release) {
            recordValueChange(getOwner().releaseProperty(), this,
                    release);
            double oldRelease = this.release;
            this.release = release;
            // Runs with the release field already updated, and before release listeners are told.
            onReleaseChanged(oldRelease);

            if (releaseListeners != null) {
                ListenerSet listeners = (ListenerSet) releaseListeners.get(this);

                if (listeners != null) {
                    listeners.fireValueChanged(releaseRef(), release, oldRelease);
                }
            }

        }
    }

    protected void onReleaseChanged(double oldRelease) {
        assert Assertions3.check(isAccessAllowed());
    }

    @Override
    public void addReleaseListener(ValueListener listener) {
        assert Assertions3.check(listener != null);
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(!isDisposed());

        if (releaseListeners == null) {
            releaseListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) releaseListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet();
            releaseListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    @Override
    public void removeReleaseListener(ValueListener listener) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(releaseListeners != null);

        if (releaseListeners != null) {
            ListenerSet listeners = (ListenerSet) releaseListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0) {
                    releaseListeners.remove(this);
                }
            }
        }
    }

    public DoubleEvent holdRef() {
        assert Assertions3.check(isAccessAllowed());

        return new DoubleEvent(this, getOwner().holdProperty());
    }

    @Override
    public double getHold() {
        assert Assertions3.check(isAccessAllowed());

        return hold;
    }

    public void setHold(double hold) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(isAccessAllowed());

        // Passes the value on unbounded, like setRelease.
        applyHold(hold);
    }

    protected void applyHold(double hold) {
        assert Assertions3.check(isAccessAllowed());

        if (hold != this.hold) {
            recordValueChange(getOwner().holdProperty(), this, hold);
            double oldHold = this.hold;
            this.hold = hold;
            onHoldChanged(oldHold);

            if (holdListeners != null) {
                ListenerSet listeners = (ListenerSet) holdListeners.get(this);

                if (listeners != null) {
                    // holdRef is built only here, once a listener set exists, so an instance with
                    // no hold listeners creates no event objects on change.
                    listeners.fireValueChanged(holdRef(), hold, oldHold);
                }
            }

        }
    }

    protected void onHoldChanged(double oldHold) {
        assert Assertions3.check(isAccessAllowed());
    }

    @Override
    public void addHoldListener(ValueListener listener) {
        assert Assertions3.check(listener != null);
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(!isDisposed());

        if (holdListeners == null) {
            holdListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) holdListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet();
            holdListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    @Override
    public void removeHoldListener(ValueListener listener) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(holdListeners != null);

        if (holdListeners != null) {
            ListenerSet listeners = (ListenerSet) holdListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0) {
                    holdListeners.remove(this);
                }
            }
        }
    }

    public DoubleEvent curveRef() {
        assert Assertions3.check(isAccessAllowed());

        return new DoubleEvent(this, getOwner().curveProperty());
    }

    @Override
    public double getCurve() {
        assert Assertions3.check(isAccessAllowed());

        return curve;
    }

    public void setCurve(double curve) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(isAccessAllowed());

        // Passes the value on unbounded, like setHold.
        applyCurve(curve);
    }

    protected void applyCurve(double curve) {
        assert Assertions3.check(isAccessAllowed());

        if (curve != this.curve) {
            recordValueChange(getOwner().curveProperty(), this, curve);
            double oldCurve = this.curve;
            this.curve = curve;
            onCurveChanged(oldCurve);

            if (curveListeners != null) {
                ListenerSet listeners = (ListenerSet) curveListeners.get(this);

                if (listeners != null) {
                    listeners.fireValueChanged(curveRef(), curve, oldCurve);
                }
            }

        }
    }

    protected void onCurveChanged(double oldCurve) {
        assert Assertions3.check(isAccessAllowed());
    }

    @Override
    public void addCurveListener(ValueListener listener) {
        assert Assertions3.check(listener != null);
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(!isDisposed());

        if (curveListeners == null) {
            curveListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) curveListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet();
            curveListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    @Override
    public void removeCurveListener(ValueListener listener) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(curveListeners != null);

        if (curveListeners != null) {
            ListenerSet listeners = (ListenerSet) curveListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0) {
                    curveListeners.remove(this);
                }
            }
        }
    }

    @Override
    public IndexParameter densityRef() {
        assert Assertions3.check(isAccessAllowed());

        return new IndexParameter(this,
                getOwner().densityProperty());
    }

    @Override
    public int getDensity() {
        assert Assertions3.check(isAccessAllowed());

        return density;
    }

    @Override
    public void setDensity(int density) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(isAccessAllowed());

        // Clamps into 1 to 100. For example, setDensity(250) gives min(250, 100) = 100, and
        // setDensity(0) or setDensity(-7) gives max(…, 1) = 1.
        applyDensity(Math.min(Math.max(density, 1), 100));
    }

    /**
     * The comparison widens the stored byte to int, so asking for 100 when 100 is stored does
     * nothing. The byte cast is exact for the asserted range, since a byte holds up to 127.
     */
    protected void applyDensity(int density) {
        assert Assertions3.check(density >= 1);
        assert Assertions3.check(density <= 100);
        assert Assertions3.check(isAccessAllowed());

        if (density != this.density) {
            recordValueChange(getOwner().densityProperty(), this, density);
            // Captured before the cast overwrites the field. It widens back to int for
            // onDensityChanged and for the old value given to listeners.
            byte oldDensity = this.density;
            this.density = (byte) density;
            onDensityChanged(oldDensity);

            if (densityListeners != null) {
                ListenerSet listeners = (ListenerSet) densityListeners.get(this);

                if (listeners != null) {
                    listeners.fireValueChanged(densityRef(), density, oldDensity);
                }
            }

        }
    }

    protected void onDensityChanged(int oldDensity) {
        assert Assertions3.check(isAccessAllowed());
    }

    @Override
    public void addDensityListener(ValueListener listener) {
        assert Assertions3.check(listener != null);
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(!isDisposed());

        if (densityListeners == null) {
            densityListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) densityListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet();
            densityListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    @Override
    public void removeDensityListener(ValueListener listener) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(densityListeners != null);

        if (densityListeners != null) {
            ListenerSet listeners = (ListenerSet) densityListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0) {
                    densityListeners.remove(this);
                }
            }
        }
    }

    @Override
    public IndexParameter ratioRef() {
        assert Assertions3.check(isAccessAllowed());

        return new IndexParameter(this, getOwner().ratioProperty());
    }

    @Override
    public int getRatio() {
        assert Assertions3.check(isAccessAllowed());

        return ratio;
    }

    @Override
    public void setRatio(int ratio) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(isAccessAllowed());

        // Same 1 to 100 clamp as setDensity: setRatio(100) stays 100 and setRatio(101) becomes
        // 100.
        applyRatio(Math.min(Math.max(ratio, 1), 100));
    }

    /**
     * Mirrors applyDensity: an int comparison against the widened byte, then a cast that is exact
     * for 1 to 100.
     */
    protected void applyRatio(int ratio) {
        assert Assertions3.check(ratio >= 1);
        assert Assertions3.check(ratio <= 100);
        assert Assertions3.check(isAccessAllowed());

        if (ratio != this.ratio) {
            recordValueChange(getOwner().ratioProperty(), this, ratio);
            byte oldRatio = this.ratio;
            this.ratio = (byte) ratio;
            onRatioChanged(oldRatio);

            if (ratioListeners != null) {
                ListenerSet listeners = (ListenerSet) ratioListeners.get(this);

                if (listeners != null) {
                    listeners.fireValueChanged(ratioRef(), ratio, oldRatio);
                }
            }

        }
    }

    protected void onRatioChanged(int oldRatio) {
        assert Assertions3.check(isAccessAllowed());
    }

    @Override
    public void addRatioListener(ValueListener listener) {
        assert Assertions3.check(listener != null);
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(!isDisposed());

        if (ratioListeners == null) {
            ratioListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) ratioListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet();
            ratioListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    @Override
    public void removeRatioListener(ValueListener listener) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(ratioListeners != null);

        if (ratioListeners != null) {
            ListenerSet listeners = (ListenerSet) ratioListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0) {
                    ratioListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleEvent thresholdRef() {
        assert Assertions3.check(isAccessAllowed());

        return new DoubleEvent(this, getOwner().thresholdProperty());
    }

    @Override
    public double getThreshold() {
        assert Assertions3.check(isAccessAllowed());

        return threshold;
    }

    /**
     * No clamp is applied; the default of 5.0 is replaced by whatever double is given.
     */
    public void setThreshold(double threshold) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(isAccessAllowed());

        applyThreshold(threshold);
    }

    protected void applyThreshold(double threshold) {
        assert Assertions3.check(isAccessAllowed());

        if (threshold != this.threshold) {
            recordValueChange(getOwner().thresholdProperty(), this,
                    threshold);
            double oldThreshold = this.threshold;
            this.threshold = threshold;
            onThresholdChanged(oldThreshold);

            if (thresholdListeners != null) {
                ListenerSet listeners = (ListenerSet) thresholdListeners.get(this);

                if (listeners != null) {
                    // Listeners receive the new threshold before the old one, the same argument
                    // order as every other property here.
                    listeners.fireValueChanged(thresholdRef(), threshold, oldThreshold);
                }
            }

        }
    }

    protected void onThresholdChanged(double oldThreshold) {
        assert Assertions3.check(isAccessAllowed());
    }

    public void addThresholdListener(ValueListener listener) {
        assert Assertions3.check(listener != null);
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(!isDisposed());

        if (thresholdListeners == null) {
            thresholdListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) thresholdListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet();
            thresholdListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeThresholdListener(ValueListener listener) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(thresholdListeners != null);

        if (thresholdListeners != null) {
            ListenerSet listeners = (ListenerSet) thresholdListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0) {
                    thresholdListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleEvent gainRef() {
        assert Assertions3.check(isAccessAllowed());

        return new DoubleEvent(this, getOwner().gainProperty());
    }

    @Override
    public double getGain() {
        assert Assertions3.check(isAccessAllowed());

        return gain;
    }

    /**
     * No clamp is applied; like threshold, gain starts at 5.0.
     */
    public void setGain(double gain) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(isAccessAllowed());

        applyGain(gain);
    }

    protected void applyGain(double gain) {
        assert Assertions3.check(isAccessAllowed());

        if (gain != this.gain) {
            recordValueChange(getOwner().gainProperty(), this, gain);
            double oldGain = this.gain;
            this.gain = gain;
            onGainChanged(oldGain);

            if (gainListeners != null) {
                ListenerSet listeners = (ListenerSet) gainListeners.get(this);

                if (listeners != null) {
                    listeners.fireValueChanged(gainRef(), gain, oldGain);
                }
            }

        }
    }

    protected void onGainChanged(double oldGain) {
        assert Assertions3.check(isAccessAllowed());
    }

    public void addGainListener(ValueListener listener) {
        assert Assertions3.check(listener != null);
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(!isDisposed());

        if (gainListeners == null) {
            gainListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) gainListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet();
            gainListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeGainListener(ValueListener listener) {
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(gainListeners != null);

        if (gainListeners != null) {
            ListenerSet listeners = (ListenerSet) gainListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0) {
                    gainListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a read-only view of the live list rather than a copy, so callers see later inserts
     * and removals but cannot change the list. When no list exists yet it returns the shared empty
     * list.
     */
    @Override
    public List getChildren() {
        assert Assertions3.check(isAccessAllowed());

        return children == null ? Collections.EMPTY_LIST : Collections
                .unmodifiableList(children);
    }

    /**
     * Makes a new ChildChangeEvent per call. addChildListener and removeChildListener both pass
     * one to the ChildListenerSet.
     */
    public ChildChangeEvent childrenRef() {
        assert Assertions3.check(isAccessAllowed());

        return new ChildChangeEvent(this, getOwner().childrenProperty());
    }

    public int getChildCount() {
        assert Assertions3.check(isAccessAllowed());

        // Returns 0 when no list has been created yet or after clearChildren has dropped it.
        return children == null ? 0 : children.size();
    }

    /**
     * The range is checked only by assertions. Valid indices run from 0 to getChildCount() - 1.
     */
    public ChildParameter getChild(int childIndex) {
        assert Assertions3.check(childIndex >= 0);
        assert Assertions3.check(childIndex < getChildCount());
        assert Assertions3.check(isAccessAllowed());

        return (ChildParameter) children.get(childIndex);
    }

    /**
     * Uses List.indexOf, so the match is by equals on the stored children. Returns -1 when no
     * child list exists yet.
     */
    @Override
    public int indexOfChild(ChildLookupKey key) {
        assert Assertions3.check(key != null);
        assert Assertions3.check(key instanceof ChildParameter);
        assert Assertions3.check(isAccessAllowed());

        return children == null ? -1 : children.indexOf(key);
    }

    /**
     * Only delegates to insertChild. Overriding it lets a subclass intercept inserts made through
     * addChild as well.
     */
    public void addChildAt(ChildParameter child, int index) {
        assert Assertions3.check(isAccessAllowed());

        insertChild(child, index);
    }

    /**
     * Appends at the current end, so with three children the new child goes in at index 3. The
     * method is final, so appends always pass through addChildAt.
     */
    public final void addChild(ChildParameter child) {
        assert Assertions3.check(isAccessAllowed());

        addChildAt(child, getChildCount());
    }

    /**
     * The null check throws even when assertions are disabled. The other preconditions are
     * assertions only: the child must not already be in this list and must have no parent, and
     * index must lie between 0 and getChildCount() inclusive.
     */
    public void insertChild(ChildParameter child, int index) {
        if (child == null) {
            throw new IllegalArgumentException();
        }

        assert Assertions3.check(children == null
                || !this.children.contains(child));

        assert Assertions3.check(child.getParent() == null);
        assert Assertions3.check(index >= 0
                && index <= getChildCount());
        assert Assertions3.check(isAccessAllowed());

        if (children == null) {
            children = new ArrayList();
        }

        // The insert is recorded, with its target index, before the list is changed.
        recordChildInsert(
                getOwner().childrenProperty(), this,
                child, index);
        children.add(index, child);
        // The parent is set only once the child is in the list. onChildInserted runs next, and
        // listeners fire last with the insert position and a count of one.
        child.setParent(getOwner().childrenProperty(), this);
        onChildInserted(child);

        if (childListeners != null) {
            ChildListenerSet listeners = (ChildListenerSet) childListeners.get(this);

            if (listeners != null) {
                listeners.fireInserted(new ChildChangeEvent(this, getOwner()
                        .childrenProperty()), index, 1);
            }

        }
    }

    /**
     * Protected counterpart of insertChild. The caller supplies both the child and its current
     * index, and the assertions require children.get(index) to equal that child and the child's
     * parent to be this instance. clearChildDisabledFlags is only forwarded to recordChildRemove.
     */
    protected void detachChild(ChildParameter child, int index,
                               boolean clearChildDisabledFlags) {
        assert Assertions3.check(child != null);

        assert Assertions3.check(this.children != null);
        assert Assertions3.check(this.children.contains(child));
        assert Assertions3.check(child.getParent() == this);
        assert Assertions3.check(index >= 0
                && index < children.size());
        assert Assertions3.check(((ChildParameter) children.get(index))
                .equals(child));
        assert Assertions3.check(isAccessAllowed());

        recordChildRemove(getOwner().childrenProperty(), this,
                child, index,
                clearChildDisabledFlags);

        // Recording and listener notification happen before the list changes, so listeners given
        // (index, 1) can still read the departing child at that index.
        if (childListeners != null) {
            ChildListenerSet listeners = (ChildListenerSet) childListeners.get(this);

            if (listeners != null) {
                listeners.fireRemoved(new ChildChangeEvent(this, getOwner()
                        .childrenProperty()), index, 1);
            }

        }

        // Removes by position rather than by object, so the index the caller passes decides which
        // entry goes.
        children.remove(index);
        child.setParent((ChangeContext) null,
                (ChainContext) null);
    }

    /**
     * Does nothing when there is no list or it is empty, so nothing is recorded or fired.
     * Otherwise it records one clear and fires a single removal covering the whole range; four
     * children, for example, give fireRemoved(event, 0, 4).
     */
    protected void clearChildren() {
        assert Assertions3.check(isAccessAllowed());

        if (children != null && !children.isEmpty()) {
            recordChildrenClear(getOwner().childrenProperty(), this);

            if (childListeners != null) {
                ChildListenerSet listeners = (ChildListenerSet) childListeners.get(this);

                if (listeners != null) {
                    // The event is fired while the list is intact, which is why children.size() is
                    // still the full count here.
                    listeners.fireRemoved(new ChildChangeEvent(this, getOwner()
                            .childrenProperty()), 0, children.size());
                }

            }

            // Every child's parent is cleared, but detachChild is not called for each one, so no
            // per-child removal is recorded or fired.
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                ChildParameter child = (ChildParameter) iterator.next();
                child.setParent((ChangeContext) null,
                        (ChainContext) null);
            }

            // Dropping the list rather than emptying it makes getChildCount and getChildren fall
            // back to their empty results, and the next insertChild builds a new ArrayList.
            children = null;
        }
    }

    /**
     * Uses a ChildListenerSet instead of a ListenerSet and hands it childrenRef() with each add.
     */
    public void addChildListener(ChildListener listener) {
        assert Assertions3.check(listener != null);
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(!isDisposed());

        if (childListeners == null) {
            childListeners = new HashMap();
        }

        ChildListenerSet listeners = (ChildListenerSet) childListeners.get(this);

        if (listeners == null) {
            listeners = new ChildListenerSet();
            childListeners.put(this, listeners);
        }

        listeners.addListener(childrenRef(), listener);
    }

    /**
     * Emptiness is tested with isEmpty rather than a count. Once the set is empty, this instance's
     * entry is dropped from the shared map.
     */
    public void removeChildListener(ChildListener listener) {
        assert Assertions3.check(listener != null);
        assert Assertions3.check(isAccessAllowed());
        assert Assertions3.check(childListeners != null);

        if (childListeners != null) {
            ChildListenerSet listeners = (ChildListenerSet) childListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(childrenRef(), listener);

                if (listeners.isEmpty()) {
                    childListeners.remove(this);
                }
            }
        }
    }

    @Override
    public OrderParameter childListRef() {
        assert Assertions3.check(isAccessAllowed());

        // A new OrderParameter bound to the owner's child list property is built on every call.
        return new OrderParameter(this, getOwner().childListProperty());
    }

    /**
     * Returns createState(); whether that object shares anything with this instance depends on the
     * subclass.
     */
    @Override
    public ChainContext asChainContext() {
        return createState();
    }

    /**
     * getHost and getHostView both return getOwner, so both throw until a subclass overrides it.
     */
    @Override
    public ContextRef getHost() {
        return getOwner();
    }

    @Override
    public ChainCopyBase asModel() {
        return createState();
    }

    @Override
    public Bindable2 getHostView() {
        return getOwner();
    }

    /**
     * Does not call Object.clone, and no field of this instance is copied here. The result is
     * whatever createState returns.
     */
    @Override
    public Object clone() {
        return createState();
    }
}
