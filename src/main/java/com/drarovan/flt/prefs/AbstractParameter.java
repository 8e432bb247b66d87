/*
 * Keeps seven boolean and two double properties on a parameter object, and sends every change down
 * one path. A public setter calls a protected apply method. That method ignores a value equal to
 * the current one, records the change through recordPropertyChange, stores the field, calls an
 * overridable on...Changed hook and then notifies listeners. Listeners are kept outside the
 * instances, in one lazily created static HashMap per property that maps each parameter instance
 * to its ListenerSet, so an instance with no listeners carries no listener storage of its own.
 * dispose removes this instance's entry from each of those shared maps, and copying, cloning and
 * the setting interfaces all funnel into copy() and getDescriptor().
 */
package com.drarovan.flt.prefs;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.DoubleEvent;
import unnamed.Bindable2;
import unnamed.ContextRef;
import unnamed.ListenerSet;
import unnamed.SettingSource;
import unnamed.ValueListener;

public abstract class AbstractParameter extends ChainContext
    implements SettingSource
{
    protected AbstractParameter() {
        
    }
    
    protected final void initialize() {
        
    }

    @Override
    public void dispose() {
        // This check only runs when Java assertions are enabled; with them off, a second dispose
        // call still goes on to the removals below.
        assert DebugChecks.verify(!isDisposed());
        
        // Each listener map is static and shared by every instance, so the entry keyed by this
        // instance must be removed here, or the map keeps holding the disposed parameter and its
        // ListenerSet. A map that was never created, because no instance ever added a listener for
        // that property, is skipped.
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        
        if (visibleListeners != null) {
            visibleListeners.remove(this);
        }
        
        if (selectedListeners != null) {
            selectedListeners.remove(this);
        }
        
        if (lockedListeners != null) {
            lockedListeners.remove(this);
        }
        
        if (mutedListeners != null) {
            mutedListeners.remove(this);
        }
        
        if (attackListeners != null) {
            attackListeners.remove(this);
        }
        
        if (releaseListeners != null) {
            releaseListeners.remove(this);
        }
        
        if (soloedListeners != null) {
            soloedListeners.remove(this);
        }
        
        if (armedListeners != null) {
            armedListeners.remove(this);
        }
        
        super.dispose();
    }

    /**
     * Builds the copy with CopyFactory. The cast requires the runtime object to be a Parameter;
     * for any other subclass it throws ClassCastException. clone, copyAsContext and copyAsSetting
     * all return this result.
     */
    public Parameter copy() {
        return new CopyFactory().createCopy((Parameter) this);
    }

    public ParameterDescriptor getDescriptor() {
        // Every instance returns the same shared descriptor, so all parameters pass the same
        // property objects to recordPropertyChange and to the event references. The method is
        // public and not final, so a subclass may override it, and every get...Ref and apply
        // method below then uses that override.
        return ParameterDescriptor.INSTANCE;
    }

    //////////////////////////////////////////////////////////////////////////
    // Enabled property
    
    private static HashMap enabledListeners;
    
    /**
     * Starts true. The static map above stays null until the first addEnabledListener call on any
     * instance.
     */
    protected boolean enabled = true;
    
    /** Gets a reference to the 'enabled' property. */
    public BooleanEvent getEnabledRef() {
        // Returns a new BooleanEvent on each call, pairing this instance with the descriptor's
        // enabled property. applyEnabled builds one of these only when it has listeners to notify.
        assert DebugChecks.verify(isAccessAllowed());
        
        return new BooleanEvent(this, getDescriptor().getEnabledProperty());
    }
    
    public boolean isEnabled() {
        assert DebugChecks.verify(isAccessAllowed());
        
        return enabled;
    }

    public void setEnabled(boolean value) {
        assert isAccessAllowed();
        
        // Only forwards to applyEnabled, so a subclass that overrides applyEnabled also changes
        // what this public setter does.
        applyEnabled(value);
    }

    protected void applyEnabled(boolean enabled) {
        assert isAccessAllowed();
        
        // Applying the value already held does nothing: no record, no hook, no listener call.
        // Example: enabled is true and setEnabled(false) runs. recordPropertyChange gets (enabled
        // property, this, false), oldEnabled becomes true, the field becomes false,
        // onEnabledChanged(true) runs, and listeners receive (ref, false, true).
        if (enabled != this.enabled) {
            // The change is recorded before the field is written, so at that moment this.enabled
            // still holds the old value.
            recordPropertyChange(getDescriptor().getEnabledProperty(), this, enabled);
            
            boolean oldEnabled = this.enabled;
            this.enabled = enabled;
            // The hook receives the old value, not the new one; since the field is already
            // updated, an override can compare the two.
            onEnabledChanged(oldEnabled);
            
            // A null map means no instance ever registered an enabled listener, and a missing
            // entry means none is registered for this instance; in both cases only the field and
            // the hook change.
            if (enabledListeners != null) {
                ListenerSet listenerSet = ((ListenerSet) (enabledListeners.get(this)));
                if (listenerSet != null) {
                    // Listeners run after the hook and receive the new value first, then the old
                    // one.
                    listenerSet.fireValueChanged(getEnabledRef(), enabled, oldEnabled);
                }
            }
        }
    }

    /**
     * Empty by default. applyEnabled calls it only after the field holds the new value, and passes
     * the previous value as its argument.
     */
    protected void onEnabledChanged(boolean value) {
      // Override to get change notifications.
      
        assert DebugChecks.verify(isAccessAllowed());
      
    }
    
    public void addEnabledListener(ValueListener listener) {
        assert DebugChecks.verify(((listener != null)));
        assert DebugChecks.verify(isAccessAllowed());
        assert DebugChecks.verify(!isDisposed());
        
        // Created on the first registration from any instance and never set back to null
        // afterwards.
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        
        // Each instance gets its own ListenerSet, created with its first listener. Whether a
        // listener added twice is kept twice depends on ListenerSet.
        ListenerSet listenerSet = ((ListenerSet) (enabledListeners.get(this)));
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            enabledListeners.put(this, listenerSet);
        }
        
        listenerSet.addListener(listener);
    }
    
    public void removeEnabledListener(ValueListener listener) {
        assert DebugChecks.verify(isAccessAllowed());
        // Flags a removal made before any enabled listener was ever added. With assertions off,
        // the null check below turns that case into a no-op.
        assert DebugChecks.verify(enabledListeners != null);
        
        if (enabledListeners != null) {
            ListenerSet listenerSet = ((ListenerSet) (enabledListeners.get(this)));
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                // When the last listener goes, the instance's key is dropped, so applyEnabled
                // finds no set and skips building the event reference; the shared map itself
                // stays.
                if (listenerSet.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }
    
    //////////////////////////////////////////////////////////////////////////
    // Visible property
    
    private static HashMap visibleListeners;
    
    /**
     * Starts true, as do enabled and selected; the other four boolean flags start false. Its
     * static listener map above follows the same lazy, per-instance scheme as the enabled one.
     */
    protected boolean visible = true;
    
    /** Gets a reference to the 'visible' property. */
    public BooleanEvent getVisibleRef() {
        assert DebugChecks.verify(isAccessAllowed());
        
        // Returns a fresh reference on each call, the same way getEnabledRef does.
        return new BooleanEvent(this, getDescriptor().getVisibleProperty());
    }
    
    public boolean isVisible() {
        assert DebugChecks.verify(isAccessAllowed());
        
        return visible;
    }

    public void setVisible(boolean value) {
        assert isAccessAllowed();
        
        applyVisible(value);
    }

    protected void applyVisible(boolean value) {
        assert isAccessAllowed();
        
        // Same sequence as applyEnabled. Example: visible is true and setVisible(false) runs. The
        // change is recorded with false, onVisibleChanged(true) runs, and listeners receive (ref,
        // false, true).
        if (value != visible) {
            recordPropertyChange(getDescriptor().getVisibleProperty(), this, value);
            
            boolean oldVisible = visible;
            visible = value;
            // Passes the previous visibility, while the field already holds the new one.
            onVisibleChanged(oldVisible);
            
            if (visibleListeners != null) {
                ListenerSet listenerSet = ((ListenerSet) (visibleListeners.get(this)));
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(getVisibleRef(), value, oldVisible);
                }
            }
        }
    }

    /**
     * Empty by default; called with the previous visible value.
     */
    protected void onVisibleChanged(boolean value) {
      // Override to get change notifications.
      
        assert DebugChecks.verify(isAccessAllowed());
      
    }
    
    public void addVisibleListener(ValueListener listener) {
        assert DebugChecks.verify(((listener != null)));
        assert DebugChecks.verify(isAccessAllowed());
        assert DebugChecks.verify(!isDisposed());
        
        // Lazily created on the first addVisibleListener call from any instance.
        if (visibleListeners == null) {
            visibleListeners = new HashMap();
        }
        
        ListenerSet listenerSet = ((ListenerSet) (visibleListeners.get(this)));
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            visibleListeners.put(this, listenerSet);
        }
        
        listenerSet.addListener(listener);
    }
    
    public void removeVisibleListener(ValueListener listener) {
        assert DebugChecks.verify(isAccessAllowed());
        // Flags removal before any visible listener was added; the null check below makes that
        // case do nothing when assertions are off.
        assert DebugChecks.verify(visibleListeners != null);
        
        if (visibleListeners != null) {
            ListenerSet listenerSet = ((ListenerSet) (visibleListeners.get(this)));
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                // Drops this instance's key once its set is empty, so later visibility changes
                // skip notification.
                if (listenerSet.getListenerCount() == 0) {
                    visibleListeners.remove(this);
                }
            }
        }
    }
    
    //////////////////////////////////////////////////////////////////////////
    // Selected property
    
    private static HashMap selectedListeners;
    
    /**
     * Starts true, as do enabled and visible.
     */
    protected boolean selected = true;
    
    /** Gets a reference to the 'selected' property. */
    public BooleanEvent getSelectedRef() {
        assert DebugChecks.verify(isAccessAllowed());
        
        return new BooleanEvent(this, getDescriptor().getSelectedProperty());
    }
    
    public boolean isSelected() {
        assert DebugChecks.verify(isAccessAllowed());
        
        return selected;
    }

    public void setSelected(boolean value) {
        assert isAccessAllowed();
        
        applySelected(value);
    }

    protected void applySelected(boolean value) {
        assert isAccessAllowed();
        
        // Equal values are ignored. Otherwise the change is recorded, the field is set,
        // onSelectedChanged gets the previous value, and listeners get the new value, then the old
        // one.
        if (value != selected) {
            recordPropertyChange(getDescriptor().getSelectedProperty(), this, value);
            
            boolean oldSelected = selected;
            selected = value;
            onSelectedChanged(oldSelected);
            
            if (selectedListeners != null) {
                ListenerSet listenerSet = ((ListenerSet) (selectedListeners.get(this)));
                if (listenerSet != null) {
                    // Reached only when this instance has its own entry in the shared selected
                    // map.
                    listenerSet.fireValueChanged(getSelectedRef(), value, oldSelected);
                }
            }
        }
    }

    /**
     * Empty by default; its argument is the value selected held before the change.
     */
    protected void onSelectedChanged(boolean value) {
      // Override to get change notifications.
      
        assert DebugChecks.verify(isAccessAllowed());
      
    }
    
    public void addSelectedListener(ValueListener listener) {
        assert DebugChecks.verify(((listener != null)));
        assert DebugChecks.verify(isAccessAllowed());
        assert DebugChecks.verify(!isDisposed());
        
        // Shared by all instances and created only once, on the first selected listener.
        if (selectedListeners == null) {
            selectedListeners = new HashMap();
        }
        
        ListenerSet listenerSet = ((ListenerSet) (selectedListeners.get(this)));
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            selectedListeners.put(this, listenerSet);
        }
        
        listenerSet.addListener(listener);
    }
    
    public void removeSelectedListener(ValueListener listener) {
        assert DebugChecks.verify(isAccessAllowed());
        assert DebugChecks.verify(selectedListeners != null);
        
        if (selectedListeners != null) {
            ListenerSet listenerSet = ((ListenerSet) (selectedListeners.get(this)));
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                // Removing this instance's key once no listeners remain keeps the shared map from
                // holding an empty set for it.
                if (listenerSet.getListenerCount() == 0) {
                    selectedListeners.remove(this);
                }
            }
        }
    }
    
    //////////////////////////////////////////////////////////////////////////
    // Locked property
    
    private static HashMap lockedListeners;
    
    /**
     * Starts false. The parameter of applyLocked below shadows this field, so that method reaches
     * the field through this.locked.
     */
    protected boolean locked = false;
    
    /** Gets a reference to the 'locked' property. */
    public BooleanEvent getLockedRef() {
        assert DebugChecks.verify(isAccessAllowed());
        
        return new BooleanEvent(this, getDescriptor().getLockedProperty());
    }
    
    public boolean isLocked() {
        assert DebugChecks.verify(isAccessAllowed());
        
        return locked;
    }

    public void setLocked(boolean value) {
        assert isAccessAllowed();
        
        applyLocked(value);
    }

    protected void applyLocked(boolean locked) {
        assert isAccessAllowed();
        
        // Compares the argument with the field. Example: locked is false and setLocked(true) runs.
        // recordPropertyChange gets true, onLockedChanged(false) runs, and listeners receive (ref,
        // true, false).
        if (locked != this.locked) {
            recordPropertyChange(getDescriptor().getLockedProperty(), this, locked);
            
            boolean oldLocked = this.locked;
            this.locked = locked;
            // The hook sees the old value, while this.locked already holds the new one.
            onLockedChanged(oldLocked);
            
            if (lockedListeners != null) {
                ListenerSet listenerSet = ((ListenerSet) (lockedListeners.get(this)));
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(getLockedRef(), locked, oldLocked);
                }
            }
        }
    }

    /**
     * Empty by default; called with the previous locked value.
     */
    protected void onLockedChanged(boolean value) {
      // Override to get change notifications.
      
        assert DebugChecks.verify(isAccessAllowed());
      
    }
    
    public void addLockedListener(ValueListener listener) {
        assert DebugChecks.verify(((listener != null)));
        assert DebugChecks.verify(isAccessAllowed());
        assert DebugChecks.verify(!isDisposed());
        
        // Created on the first locked listener from any instance.
        if (lockedListeners == null) {
            lockedListeners = new HashMap();
        }
        
        ListenerSet listenerSet = ((ListenerSet) (lockedListeners.get(this)));
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            lockedListeners.put(this, listenerSet);
        }
        
        listenerSet.addListener(listener);
    }
    
    public void removeLockedListener(ValueListener listener) {
        assert DebugChecks.verify(isAccessAllowed());
        assert DebugChecks.verify(lockedListeners != null);
        
        if (lockedListeners != null) {
            ListenerSet listenerSet = ((ListenerSet) (lockedListeners.get(this)));
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                // Drops this instance's entry when its last locked listener is removed.
                if (listenerSet.getListenerCount() == 0) {
                    lockedListeners.remove(this);
                }
            }
        }
    }
    
    //////////////////////////////////////////////////////////////////////////
    // Muted property
    
    private static HashMap mutedListeners;
    
    /**
     * Starts false.
     */
    protected boolean muted = false;
    
    /** Gets a reference to the 'muted' property. */
    public BooleanEvent getMutedRef() {
        assert DebugChecks.verify(isAccessAllowed());
        
        return new BooleanEvent(this, getDescriptor().getMutedProperty());
    }
    
    public boolean isMuted() {
        assert DebugChecks.verify(isAccessAllowed());
        
        return muted;
    }

    public void setMuted(boolean value) {
        assert isAccessAllowed();
        
        applyMuted(value);
    }

    protected void applyMuted(boolean value) {
        assert isAccessAllowed();
        
        // Example: muted is false and setMuted(true) runs. The change is recorded with true,
        // onMutedChanged(false) runs, and listeners receive (ref, true, false); a second
        // setMuted(true) does nothing.
        if (value != muted) {
            recordPropertyChange(getDescriptor().getMutedProperty(), this, value);
            
            boolean oldMuted = muted;
            muted = value;
            onMutedChanged(oldMuted);
            
            if (mutedListeners != null) {
                ListenerSet listenerSet = ((ListenerSet) (mutedListeners.get(this)));
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(getMutedRef(), value, oldMuted);
                }
            }
        }
    }

    /**
     * Empty by default; receives the value muted held before the change.
     */
    protected void onMutedChanged(boolean value) {
      // Override to get change notifications.
      
        assert DebugChecks.verify(isAccessAllowed());
      
    }
    
    public void addMutedListener(ValueListener listener) {
        assert DebugChecks.verify(((listener != null)));
        assert DebugChecks.verify(isAccessAllowed());
        assert DebugChecks.verify(!isDisposed());
        
        // Created lazily, like the other listener maps.
        if (mutedListeners == null) {
            mutedListeners = new HashMap();
        }
        
        ListenerSet listenerSet = ((ListenerSet) (mutedListeners.get(this)));
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            mutedListeners.put(this, listenerSet);
        }
        
        listenerSet.addListener(listener);
    }
    
    public void removeMutedListener(ValueListener listener) {
        assert DebugChecks.verify(isAccessAllowed());
        assert DebugChecks.verify(mutedListeners != null);
        
        if (mutedListeners != null) {
            ListenerSet listenerSet = ((ListenerSet) (mutedListeners.get(this)));
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                // An emptied set is removed, so applyMuted stops building event references for
                // this instance.
                if (listenerSet.getListenerCount() == 0) {
                    mutedListeners.remove(this);
                }
            }
        }
    }
    
    //////////////////////////////////////////////////////////////////////////
    // Attack property
    
    private static HashMap attackListeners;
    
    /**
     * Starts at 1000.0. Its listener methods are named addAttackListener and removeAttackListener,
     * while the descriptor entry is getAttackTimeProperty.
     */
    protected double attackTime = 1000.0;
    
    /** Gets a reference to the 'attackTime' property. */
    public DoubleEvent getAttackRef() {
        assert DebugChecks.verify(isAccessAllowed());
        
        // Returns a DoubleEvent instead of a BooleanEvent, since this property holds a double.
        return new DoubleEvent(this, getDescriptor().getAttackTimeProperty());
    }
    
    public double getAttackTime() {
        assert DebugChecks.verify(isAccessAllowed());
        
        return attackTime;
    }

    public void setAttackTime(double value) {
        assert isAccessAllowed();
        
        applyAttackTime(value);
    }

    protected void applyAttackTime(double attackTime) {
        assert DebugChecks.verify(isAccessAllowed());
        
        // Uses exact double comparison. Example: 1000.0 to 250.0 records 250.0, calls
        // onAttackTimeChanged(1000.0) and fires (ref, 250.0, 1000.0). Because -0.0 equals 0.0,
        // switching the sign of zero records nothing, and because NaN never equals itself,
        // applying NaN over NaN counts as a change every time.
        if (attackTime != this.attackTime) {
            recordPropertyChange(getDescriptor().getAttackTimeProperty(), this, attackTime);
            
            double oldAttackTime = this.attackTime;
            this.attackTime = attackTime;
            // The hook receives the previous time; the field already holds the new one.
            onAttackTimeChanged(oldAttackTime);
            
            if (attackListeners != null) {
                ListenerSet listenerSet = ((ListenerSet) (attackListeners.get(this)));
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(getAttackRef(), attackTime, oldAttackTime);
                }
            }
        }
    }

    /**
     * Empty by default; its argument is the previous attack time.
     */
    protected void onAttackTimeChanged(double value) {
      // Override to get change notifications.
      
        assert DebugChecks.verify(isAccessAllowed());
      
    }
    
    public void addAttackListener(ValueListener listener) {
        assert DebugChecks.verify(((listener != null)));
        assert DebugChecks.verify(isAccessAllowed());
        assert DebugChecks.verify(!isDisposed());
        
        // Created on the first attack listener from any instance.
        if (attackListeners == null) {
            attackListeners = new HashMap();
        }
        
        ListenerSet listenerSet = ((ListenerSet) (attackListeners.get(this)));
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            attackListeners.put(this, listenerSet);
        }
        
        listenerSet.addListener(listener);
    }
    
    public void removeAttackListener(ValueListener listener) {
        assert DebugChecks.verify(isAccessAllowed());
        // Flags removal before any attack listener was added; the null check below keeps that case
        // a no-op when assertions are off.
        assert DebugChecks.verify(attackListeners != null);
        
        if (attackListeners != null) {
            ListenerSet listenerSet = ((ListenerSet) (attackListeners.get(this)));
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                // Drops this instance's key once its attack listeners are all gone.
                if (listenerSet.getListenerCount() == 0) {
                    attackListeners.remove(this);
                }
            }
        }
    }
    
    //////////////////////////////////////////////////////////////////////////
    // Release property
    
    private static HashMap releaseListeners;
    
    /**
     * Starts at 6000.0. Its listener methods are named addReleaseListener and
     * removeReleaseListener, while the descriptor entry is getReleaseTimeProperty.
     */
    protected double releaseTime = 6000.0;
    
    /** Gets a reference to the 'releaseTime' property. */
    public DoubleEvent getReleaseRef() {
        assert DebugChecks.verify(isAccessAllowed());
        
        return new DoubleEvent(this, getDescriptor().getReleaseTimeProperty());
    }
    
    public double getReleaseTime() {
        assert DebugChecks.verify(isAccessAllowed());
        
        return releaseTime;
    }

    public void setReleaseTime(double value) {
        assert isAccessAllowed();
        
        applyReleaseTime(value);
    }

    protected void applyReleaseTime(double releaseTime) {
        assert DebugChecks.verify(isAccessAllowed());
        
        // Exact comparison, as in applyAttackTime. Example: 6000.0 to 3000.0 records 3000.0, calls
        // onReleaseTimeChanged(6000.0) and fires (ref, 3000.0, 6000.0); applying 6000.0 again does
        // nothing.
        if (releaseTime != this.releaseTime) {
            recordPropertyChange(getDescriptor().getReleaseTimeProperty(), this, releaseTime);
            
            double oldReleaseTime = this.releaseTime;
            this.releaseTime = releaseTime;
            onReleaseTimeChanged(oldReleaseTime);
            
            if (releaseListeners != null) {
                ListenerSet listenerSet = ((ListenerSet) (releaseListeners.get(this)));
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(getReleaseRef(), releaseTime, oldReleaseTime);
                }
            }
        }
    }

    /**
     * Empty by default; receives the previous release time.
     */
    protected void onReleaseTimeChanged(double value) {
      // Override to get change notifications.
      
        assert DebugChecks.verify(isAccessAllowed());
      
    }
    
    public void addReleaseListener(ValueListener listener) {
        assert DebugChecks.verify(((listener != null)));
        assert DebugChecks.verify(isAccessAllowed());
        assert DebugChecks.verify(!isDisposed());
        
        // Created on the first release listener from any instance.
        if (releaseListeners == null) {
            releaseListeners = new HashMap();
        }
        
        ListenerSet listenerSet = ((ListenerSet) (releaseListeners.get(this)));
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            releaseListeners.put(this, listenerSet);
        }
        
        listenerSet.addListener(listener);
    }
    
    public void removeReleaseListener(ValueListener listener) {
        assert DebugChecks.verify(isAccessAllowed());
        assert DebugChecks.verify(releaseListeners != null);
        
        if (releaseListeners != null) {
            ListenerSet listenerSet = ((ListenerSet) (releaseListeners.get(this)));
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                // Removes this instance's key when its last release listener goes.
                if (listenerSet.getListenerCount() == 0) {
                    releaseListeners.remove(this);
                }
            }
        }
    }
    
    //////////////////////////////////////////////////////////////////////////
    // Soloed property
    
    private static HashMap soloedListeners;
    
    /**
     * Starts false.
     */
    protected boolean soloed = false;
    
    /** Gets a reference to the 'soloed' property. */
    public BooleanEvent getSoloedRef() {
        assert DebugChecks.verify(isAccessAllowed());
        
        return new BooleanEvent(this, getDescriptor().getSoloedProperty());
    }
    
    public boolean isSoloed() {
        assert DebugChecks.verify(isAccessAllowed());
        
        return soloed;
    }

    public void setSoloed(boolean value) {
        assert isAccessAllowed();
        
        applySoloed(value);
    }

    protected void applySoloed(boolean value) {
        assert isAccessAllowed();
        
        // Example: soloed is false and setSoloed(true) runs. The change is recorded with true,
        // onSoloedChanged(false) runs, and listeners receive (ref, true, false).
        if (value != soloed) {
            recordPropertyChange(getDescriptor().getSoloedProperty(), this, value);
            
            boolean oldSoloed = soloed;
            soloed = value;
            onSoloedChanged(oldSoloed);
            
            if (soloedListeners != null) {
                ListenerSet listenerSet = ((ListenerSet) (soloedListeners.get(this)));
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(getSoloedRef(), value, oldSoloed);
                }
            }
        }
    }

    /**
     * Empty by default; called with the previous soloed value.
     */
    protected void onSoloedChanged(boolean value) {
      // Override to get change notifications.
      
        assert DebugChecks.verify(isAccessAllowed());
      
    }
    
    public void addSoloedListener(ValueListener listener) {
        assert DebugChecks.verify(((listener != null)));
        assert DebugChecks.verify(isAccessAllowed());
        assert DebugChecks.verify(!isDisposed());
        
        // Created on the first soloed listener from any instance.
        if (soloedListeners == null) {
            soloedListeners = new HashMap();
        }
        
        ListenerSet listenerSet = ((ListenerSet) (soloedListeners.get(this)));
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            soloedListeners.put(this, listenerSet);
        }
        
        listenerSet.addListener(listener);
    }
    
    public void removeSoloedListener(ValueListener listener) {
        assert DebugChecks.verify(isAccessAllowed());
        assert DebugChecks.verify(soloedListeners != null);
        
        if (soloedListeners != null) {
            ListenerSet listenerSet = ((ListenerSet) (soloedListeners.get(this)));
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                // Drops the key once this instance has no soloed listeners.
                if (listenerSet.getListenerCount() == 0) {
                    soloedListeners.remove(this);
                }
            }
        }
    }
    
    //////////////////////////////////////////////////////////////////////////
    // Armed property
    
    private static HashMap armedListeners;
    
    /**
     * Starts false. The parameter of applyArmed below shadows this field, so that method writes it
     * through this.armed.
     */
    protected boolean armed = false;
    
    /** Gets a reference to the 'armed' property. */
    public BooleanEvent getArmedRef() {
        assert DebugChecks.verify(isAccessAllowed());
        
        return new BooleanEvent(this, getDescriptor().getArmedProperty());
    }
    
    public boolean isArmed() {
        assert DebugChecks.verify(isAccessAllowed());
        
        return armed;
    }

    public void setArmed(boolean value) {
        assert isAccessAllowed();
        
        applyArmed(value);
    }

    protected void applyArmed(boolean armed) {
        assert isAccessAllowed();
        
        // Example: armed is false and setArmed(true) runs. recordPropertyChange gets true,
        // onArmedChanged(false) runs, and listeners receive (ref, true, false).
        if (armed != this.armed) {
            recordPropertyChange(getDescriptor().getArmedProperty(), this, armed);
            
            boolean oldArmed = this.armed;
            this.armed = armed;
            onArmedChanged(oldArmed);
            
            if (armedListeners != null) {
                ListenerSet listenerSet = ((ListenerSet) (armedListeners.get(this)));
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(getArmedRef(), armed, oldArmed);
                }
            }
        }
    }

    /**
     * Empty by default; receives the value armed held before the change.
     */
    protected void onArmedChanged(boolean value) {
      // Override to get change notifications.
      
        assert DebugChecks.verify(isAccessAllowed());
      
    }
    
    public void addArmedListener(ValueListener listener) {
        assert DebugChecks.verify(((listener != null)));
        assert DebugChecks.verify(isAccessAllowed());
        assert DebugChecks.verify(!isDisposed());
        
        // Created on the first armed listener from any instance.
        if (armedListeners == null) {
            armedListeners = new HashMap();
        }
        
        ListenerSet listenerSet = ((ListenerSet) (armedListeners.get(this)));
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            armedListeners.put(this, listenerSet);
        }
        
        listenerSet.addListener(listener);
    }
    
    public void removeArmedListener(ValueListener listener) {
        assert DebugChecks.verify(isAccessAllowed());
        assert DebugChecks.verify(armedListeners != null);
        
        if (armedListeners != null) {
            ListenerSet listenerSet = ((ListenerSet) (armedListeners.get(this)));
            if (listenerSet != null) {
                listenerSet.removeListener(listener);
                // Removes this instance's entry once its armed listeners are all gone, like the
                // other remove methods.
                if (listenerSet.getListenerCount() == 0) {
                    armedListeners.remove(this);
                }
            }
        }
    }
    
    //////////////////////////////
    // Inherited overrides
    @Override
    public ChainContext copyAsContext() {
        // Both the context copy and the setting copy come from copy(), so each is a Parameter
        // built by CopyFactory.
        return copy();
    }
    
    @Override
    public ContextRef getSettingInfo() {
        // getSettingInfo and getSettingType return the same descriptor object under two interface
        // types, so the descriptor type must implement both ContextRef and Bindable2.
        return getDescriptor();
    }
    
    @Override
    public ChainCopyBase copyAsSetting() {
        return copy();
    }
    
    @Override
    public Bindable2 getSettingType() {
        return getDescriptor();
    }
    
    @Override
    public Object clone() {
        // Does not call Object.clone; it returns copy(), so the result holds whatever CopyFactory
        // copies and no CloneNotSupportedException can come from this path.
        return this.copy();
    }
}
