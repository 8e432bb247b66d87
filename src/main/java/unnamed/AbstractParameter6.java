/*
 * Holds a parameter's value, minimum, maximum and default value, plus curve, secondary curve,
 * mode, unit and four boolean flags, and tells listeners whenever one of them changes. Each
 * property follows one chain: a final setter calls an overridable apply step, which calls update.
 * Update ignores an equal value, calls notifyBeforeChange with the new value, stores it, runs an
 * onXChanged hook with the old value and then fires that property's listeners with the new and old
 * values. Listeners for the four double properties sit in lazily created per-instance ListenerSet
 * fields, while the other eight properties keep theirs in static HashMaps shared by every instance
 * and keyed by the instance, which destroy purges. Property getters, setters, event factories and
 * listener methods assert they run on the owner thread, and every event takes its id from the
 * shared Descriptor6 instance.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.DoubleEvent;

/**
 * Subclasses change behaviour through the protected apply, update and onXChanged methods; the
 * public setters are final, so every property write from outside passes through that chain.
 * toSnapshot casts this to SnapshotParameter, so toSnapshot, clone and the snapshot-based
 * as-methods throw ClassCastException unless the concrete runtime class is also a
 * SnapshotParameter.
 */
public abstract class AbstractParameter6
extends BaseObject10
implements Parameterized
{
    // fields
    
    protected ListenerSet valueListeners ;
    /**
     * Starts at 0.0; initialize overwrites it without notifying anyone, and updateValue is the
     * only method here that notifies on a change.
     */
    protected double value = 0.0d ;
    /**
     * Null until the first addMinimumListener; nothing in this class sets it back to null, so once
     * created it stays even when removal empties it.
     */
    protected ListenerSet minimumListeners ;
    /**
     * Starts at 0.0 like value and maximum, so a fresh instance has an empty range until
     * initialize or setMinimum runs.
     */
    protected double minimum = 0.0d ;
    /**
     * Lazily created by addMaximumListener, with the same lifetime rules as minimumListeners.
     */
    protected ListenerSet maximumListeners ;
    protected double maximum = 0.0d ;
    /**
     * Static, so one map serves every instance of every subclass: it maps a parameter instance to
     * that instance's own ListenerSet of curve listeners. An entry is created by the instance's
     * first addCurveListener and dropped when removal empties its set or when destroy runs;
     * lookups go through the instance's equals and hashCode.
     */
    private static HashMap curveListeners ;
    protected CurveType curve = CurveType.LINEAR ;
    /**
     * Same static per-instance map scheme as curveListeners, holding secondary-curve listener
     * sets.
     */
    private static HashMap secondaryCurveListeners ;
    protected CurveType secondaryCurve = CurveType.LINEAR ;
    /**
     * Same static per-instance map scheme as curveListeners, holding mode listener sets.
     */
    private static HashMap modeListeners ;
    /**
     * Initial mode is Mode.MIN until initialize or setMode replaces it.
     */
    protected Mode mode = Mode.MIN ;
    /**
     * Per-instance and lazily created by addDefaultValueListener, like valueListeners.
     */
    protected ListenerSet defaultValueListeners ;
    /**
     * Starts at -1.0 rather than 0.0, and initialize has no parameter for it, so it keeps -1.0
     * until something sets it.
     */
    protected double defaultValue = -1.0d ;
    /**
     * Same static per-instance map scheme as curveListeners, holding unit listener sets.
     */
    private static HashMap unitListeners ;
    protected Unit unit = Unit.NONE ;
    /**
     * Static map of per-instance enabled listener sets, kept like curveListeners.
     */
    private static HashMap enabledListeners ;
    /**
     * The enabled, visible and active flags start true and selected starts false; initialize
     * leaves all four flags untouched.
     */
    protected boolean enabled = true ;
    /**
     * Static map of per-instance visible listener sets, kept like curveListeners.
     */
    private static HashMap visibleListeners ;
    protected boolean visible = true ;
    /**
     * Static map of per-instance active listener sets, kept like curveListeners.
     */
    private static HashMap activeListeners ;
    protected boolean active = true ;
    /**
     * Static map of per-instance selected listener sets, kept like curveListeners.
     */
    private static HashMap selectedListeners ;
    protected boolean selected = false ;
    
    // constructors

    protected AbstractParameter6() {
    }

    
    // methods

    protected final void initialize( double initialValue, 
                                    double initialMinimum, 
                                    double initialMaximum,
                                    CurveType initialCurve,
                                    CurveType initialSecondaryCurve, 
                                    Mode initialMode, 
                                    Unit initialUnit )
    {
         // Plain field assignment: no equality check, no notifyBeforeChange, no onXChanged hook
         // and no listener events, so observers see none of these writes. Null curve, mode or unit
         // pass through here even though the update methods assert non-null, and defaultValue and
         // the four flags keep their field initialisers.
         value = initialValue ;
         minimum = initialMinimum ;
         maximum = initialMaximum ;
         curve = initialCurve ;
         secondaryCurve = initialSecondaryCurve ;
         mode = initialMode ;
         unit = initialUnit ;
        
    }
    
    /**
     * Removes this instance's entry from each of the eight static listener maps before the base
     * class tears down. A static HashMap holds its keys strongly, so without this purge the shared
     * maps would keep the destroyed parameter and its listener sets reachable. Each map may still
     * be null if no instance ever added that kind of listener, hence the guards. Calling destroy
     * twice trips the not-destroyed assertion when assertions are enabled.
     */
    @Override
    public void destroy() {
        assert ( Asserts.check( !isDestroyed() ) ) ;

        // exorcise associative listeners
        
        if ( curveListeners != null ) {
            curveListeners.remove( this ) ;
        }
        if ( secondaryCurveListeners != null ) {
            secondaryCurveListeners.remove( this ) ;
        }
        if ( modeListeners != null ) {
            modeListeners.remove( this ) ;
        }
        if ( unitListeners != null ) {
            unitListeners.remove( this ) ;
        }
        if ( enabledListeners != null ) {
            enabledListeners.remove( this ) ;
        }
        if ( visibleListeners != null ) {
            visibleListeners.remove( this ) ;
        }
        if ( activeListeners != null ) {
            activeListeners.remove( this ) ;
        }
        if ( selectedListeners != null ) {
            selectedListeners.remove( this ) ;
        }

        super.destroy() ;
    }
    
    
    /**
     * Hands this object, cast to SnapshotParameter, to a new CopyFactory and returns what copy
     * produces. Unlike the property methods it makes no owner-thread assertion, and the cast
     * throws ClassCastException when the runtime class is not a SnapshotParameter.
     */
    public SnapshotParameter toSnapshot() {
        return new CopyFactory().copy( (SnapshotParameter) this ) ;
    }

    
    /**
     * Returns the shared Descriptor6.INSTANCE, so every instance reports the same property ids.
     * The event factories and the descriptor-based as-methods all obtain the descriptor through
     * this public method.
     */
    public Descriptor6 getDescriptor() {
       return Descriptor6.INSTANCE ; 
    }
    
    
    // from Parameterized

    @Override
    public DoubleEvent createValueEvent() {
        // Builds an event whose source is this object and whose id is the descriptor's value id.
        // updateValue calls it only when a value listener set exists, so unobserved changes
        // allocate no event.
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return new DoubleEvent( this, getDescriptor().valueId() ) ;
    }
    

    /**
     * Returns the stored field as is; nothing here clamps it to the minimum and maximum.
     */
    @Override
    public double getValue() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return this.value ;
    }
    
    
    /**
     * Final, so every outside write of the value goes through applyValue, which a subclass may
     * override to intercept the value before updateValue stores it.
     */
    public final void setValue( double value ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        applyValue( value ) ;
    }
    
    
    /**
     * Base version passes the value unchanged to updateValue.
     */
    protected void applyValue( double value ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( isOwnerThread() ) ) ;
        updateValue( value ) ;
    }
    
    
    protected void updateValue( double value ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        
        // Compared with !=, so an equal value returns at once with no notification. Because of
        // double comparison rules, writing 0.0 over -0.0 counts as no change, while NaN never
        // equals itself, so writing NaN always runs the full sequence even when the value is
        // already NaN.
        if ( value != this.value ) {
            // Runs while the field still holds the old value, so notifyBeforeChange sees the state
            // from before the change together with the incoming value.
            notifyBeforeChange( getDescriptor().valueId(), this, value ) ;
            final double oldValue = this.value ;
            this.value = value ;
            // The hook runs after the assignment and before the listeners: an override finds the
            // new value in this.value and the previous one in its argument, and listeners fire
            // only after it returns.
            onValueChanged( oldValue ) ;
            
            // A null set means no value listener was ever added; a set that removal has emptied is
            // not null, so fireValueChanged is still called on it.
            if ( valueListeners != null ) {
                final DoubleEvent event = createValueEvent() ;
                valueListeners.fireValueChanged( event, value, oldValue ) ;        
            }
        }
    }
    
    
    /**
     * Empty hook for subclasses; the base version only checks the owner thread, so an override
     * need not call it.
     */
    protected void onValueChanged( double oldValue ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
    }
    
    
    @Override
    public void addValueListener( ValueListener listener ) {
        assert ( Asserts.check( listener != null ) ) ;
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( !isDestroyed() ) ) ;
        
        // First add allocates the set; nothing in this class sets it back to null, so later adds
        // reuse it.
        if ( valueListeners == null ) {
            valueListeners = new ListenerSet() ;
        }
        valueListeners.addListener( listener ) ;
    }
    
    
    @Override
    public void removeValueListener( ValueListener listener ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( valueListeners != null ) ) ;

        // The assertion flags a removal before any add; with assertions disabled this check turns
        // that call into a no-op instead of a NullPointerException.
        if ( valueListeners != null ) {
            valueListeners.removeListener( listener ) ;
        }
    }


    @Override
    public DoubleEvent createMinimumEvent() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return new DoubleEvent( this, getDescriptor().minimumId() ) ;
    }


    @Override
    public double getMinimum() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return this.minimum ;
    }
    
    
    /**
     * Final entry point for the lower bound; it forwards to applyMinimum, the step subclasses may
     * override.
     */
    public final void setMinimum( double minimum ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        applyMinimum( minimum ) ;
    }
    
    
    protected void applyMinimum( double minimum ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( isOwnerThread() ) ) ;
        updateMinimum( minimum ) ;
    }
    
    
    protected void updateMinimum( double minimum ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        
        // Same change test and ordering as updateValue. The minimum is not compared with value or
        // maximum, so for example a minimum of 10.0 with a maximum of 5.0 is stored as given and
        // value is left where it was.
        if ( minimum != this.minimum ) {
            notifyBeforeChange( getDescriptor().minimumId(), this, minimum ) ;
            final double oldMinimum = this.minimum ;
            this.minimum = minimum ;
            onMinimumChanged( oldMinimum ) ;
            
            if ( minimumListeners != null ) {
                final DoubleEvent event = createMinimumEvent() ;
                minimumListeners.fireValueChanged( event, minimum, oldMinimum ) ;        
            }
        }
    }
    
    
    protected void onMinimumChanged( double oldMinimum ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
    }
    
    
    @Override
    public void addMinimumListener( ValueListener listener ) {
        assert ( Asserts.check( listener != null ) ) ;
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( !isDestroyed() ) ) ;
        
        // Lazy creation as for valueListeners; the set stays allocated once made.
        if ( minimumListeners == null ) {
            minimumListeners = new ListenerSet() ;
        }
        minimumListeners.addListener( listener ) ;
    }
    
    
    @Override
    public void removeMinimumListener( ValueListener listener ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( minimumListeners != null ) ) ;

        // Guard keeps removal a no-op when no minimum listener was ever added and assertions are
        // disabled.
        if ( minimumListeners != null ) {
            minimumListeners.removeListener( listener ) ;
        }        
    }


    @Override
    public DoubleEvent createMaximumEvent() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return new DoubleEvent( this, getDescriptor().maximumId() ) ;
    }


    @Override
    public double getMaximum() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return this.maximum ;
    }
    

    public final void setMaximum( double maximum ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        applyMaximum( maximum ) ;
    }
    
    
    protected void applyMaximum( double maximum ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( isOwnerThread() ) ) ;
        updateMaximum( maximum ) ;
    }
    
    
    protected void updateMaximum( double maximum ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        
        // Same flow as updateMinimum: nothing clamps value into the new range, and listeners and
        // onMaximumChanged see only the maximum's old and new values.
        if ( maximum != this.maximum ) {
            notifyBeforeChange( getDescriptor().maximumId(), this, maximum ) ;
            final double oldMaximum = this.maximum ;
            this.maximum = maximum ;
            onMaximumChanged( oldMaximum ) ;
            
            if ( maximumListeners != null ) {
                final DoubleEvent event = createMaximumEvent() ;
                maximumListeners.fireValueChanged( event, maximum, oldMaximum ) ;        
            }
        }
    }
    
    
    protected void onMaximumChanged( double oldMaximum ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
    }
    
    
    public void addMaximumListener( ValueListener listener ) {
        assert ( Asserts.check( listener != null ) ) ;
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( !isDestroyed() ) ) ;
        
        // Per-instance lazy set, created on the first maximum listener and kept afterwards.
        if ( maximumListeners == null ) {
            maximumListeners = new ListenerSet() ;
        }
        maximumListeners.addListener( listener ) ;
    }
    
    
    public void removeMaximumListener( ValueListener listener ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( maximumListeners != null ) ) ;

        // Guarded removal, as for the minimum listeners.
        if ( maximumListeners != null ) {
            maximumListeners.removeListener( listener ) ;
        }        
    }


    /**
     * Curve changes are reported with a ColorEvent carrying the descriptor's curve id; secondary
     * curve, mode and unit use the same event class with their own ids.
     */
    public ColorEvent createCurveEvent() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return new ColorEvent( this, getDescriptor().curveId() ) ;
    }


    @Override
    public CurveType getCurve() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return this.curve ;
    }
    

    /**
     * Final entry point; applyCurve is the overridable step behind it.
     */
    public final void setCurve( CurveType curve ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        applyCurve( curve ) ;
    }
    
    
    /**
     * Base version forwards unchanged to updateCurve.
     */
    protected void applyCurve( CurveType curve ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        updateCurve( curve ) ;
    }
    
    
    protected void updateCurve( CurveType curve ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        // With assertions disabled a null curve is not stopped here, and the equals call below
        // throws NullPointerException before any state changes.
        assert ( Asserts.check( curve != null ) ) ;
        
        // Equality comes from CurveType.equals rather than identity, so passing an equal CurveType
        // instance counts as no change and fires nothing.
        if ( !curve.equals( this.curve ) ) {
            // As for the double properties, this runs before the field changes and receives the
            // new curve.
            notifyBeforeChange( getDescriptor().curveId(), this, curve ) ;
            final CurveType oldCurve = this.curve ;
            this.curve = curve ;
            // The hook sees the new curve in the field and the old one as its argument, and runs
            // before any listener.
            onCurveChanged( oldCurve ) ;
            
            // Two checks are needed: the static map exists only after some instance has added a
            // curve listener, and this instance has an entry in it only while its own set is
            // present.
            if ( curveListeners != null ) {
                final ListenerSet listeners = (ListenerSet) curveListeners.get( this ) ;
                if ( listeners != null ) {
                    final ColorEvent event = createCurveEvent() ;
                    listeners.fireValueChanged( event, curve, oldCurve ) ;        
                }
            }
        }
    }
    
    
    protected void onCurveChanged( CurveType oldCurve ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
    }
    
    
    public void addCurveListener( ValueListener listener ) {
        assert ( Asserts.check( listener != null ) ) ;
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( !isDestroyed() ) ) ;
        
        // The shared map is created by whichever instance adds the first curve listener and is
        // then reused by all instances.
        if ( curveListeners == null ) {
            curveListeners = new HashMap() ;
        }
        
        // Keyed by this instance; its first curve listener creates the ListenerSet and stores it,
        // and later adds reuse that set.
        ListenerSet listeners = (ListenerSet) curveListeners.get( this ) ;
        
        if ( listeners == null ) {
            listeners = new ListenerSet() ;
            curveListeners.put( this, listeners ) ;
        }
        
        listeners.addListener( listener ) ;
    }
    
    
    public void removeCurveListener( ValueListener listener ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( curveListeners != null ) ) ;

        // Guards a removal made before any curve listener existed anywhere; with assertions
        // enabled that call already fails the assertion above.
        if ( curveListeners != null ) {
            ListenerSet listeners = (ListenerSet) curveListeners.get( this ) ;
            if ( listeners != null ) {
                listeners.removeListener( listener ) ;
                
                // Dropping an emptied set stops the shared map from keeping entries for parameters
                // that no longer have curve listeners; a later add just creates a new set.
                if ( listeners.getListenerCount() == 0 ) {
                    curveListeners.remove( this ) ;
                }
            }
        }        
    }


    /**
     * Secondary-curve events reuse ColorEvent, tagged with the descriptor's secondary-curve id.
     */
    public ColorEvent createSecondaryCurveEvent() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return new ColorEvent( this, getDescriptor().secondaryCurveId() ) ;
    }


    @Override
    public CurveType getSecondaryCurve() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return this.secondaryCurve ;
    }
    

    public final void setSecondaryCurve( CurveType secondaryCurve ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        applySecondaryCurve( secondaryCurve ) ;
    }
    
    
    protected void applySecondaryCurve( CurveType secondaryCurve ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        updateSecondaryCurve( secondaryCurve ) ;
    }
    
    
    protected void updateSecondaryCurve( CurveType secondaryCurve ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( secondaryCurve != null ) ) ;
        
        // Same flow as updateCurve, but against secondaryCurve and its own static map; the two
        // curves change and notify independently of each other.
        if ( !secondaryCurve.equals( this.secondaryCurve ) ) {
            notifyBeforeChange( getDescriptor().secondaryCurveId(), this, secondaryCurve ) ;
            final CurveType oldSecondaryCurve = this.secondaryCurve ;
            this.secondaryCurve = secondaryCurve ;
            onSecondaryCurveChanged( oldSecondaryCurve ) ;
            
            if ( secondaryCurveListeners != null ) {
                // Null when this instance has no secondary-curve listeners even though other
                // instances may have filled the map.
                final ListenerSet listeners = (ListenerSet) secondaryCurveListeners.get( this ) ;
                if ( listeners != null ) {
                    final ColorEvent event = createSecondaryCurveEvent() ;
                    listeners.fireValueChanged( event, secondaryCurve, oldSecondaryCurve ) ;        
                }
            }
        }
    }
    
    
    protected void onSecondaryCurveChanged( CurveType oldSecondaryCurve ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
    }
    
    
    public void addSecondaryCurveListener( ValueListener listener ) {
        assert ( Asserts.check( listener != null ) ) ;
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( !isDestroyed() ) ) ;
        
        // Created by the first secondary-curve listener added to any instance.
        if ( secondaryCurveListeners == null ) {
            secondaryCurveListeners = new HashMap() ;
        }
        
        ListenerSet listeners = (ListenerSet) secondaryCurveListeners.get( this ) ;
        
        if ( listeners == null ) {
            listeners = new ListenerSet() ;
            secondaryCurveListeners.put( this, listeners ) ;
        }
        
        listeners.addListener( listener ) ;
    }
    
    
    public void removeSecondaryCurveListener( ValueListener listener ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( secondaryCurveListeners != null ) ) ;

        if ( secondaryCurveListeners != null ) {
            ListenerSet listeners = (ListenerSet) secondaryCurveListeners.get( this ) ;
            if ( listeners != null ) {
                listeners.removeListener( listener ) ;
                
                // Removes this instance's entry once its last secondary-curve listener goes,
                // keeping the shared map limited to observed parameters.
                if ( listeners.getListenerCount() == 0 ) {
                    secondaryCurveListeners.remove( this ) ;
                }
            }
        }        
    }


    /**
     * Mode events are ColorEvents tagged with the descriptor's mode id.
     */
    public ColorEvent createModeEvent() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return new ColorEvent( this, getDescriptor().modeId() ) ;
    }


    @Override
    public Mode getMode() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return this.mode ;
    }
    

    public final void setMode( Mode mode ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        applyMode( mode ) ;
    }
    
    
    protected void applyMode( Mode mode ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        updateMode( mode ) ;
    }
    
    
    protected void updateMode( Mode mode ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( mode != null ) ) ;
        
        // Mode.equals decides the change; re-applying the current mode returns without calling the
        // hook or any listener.
        if ( !mode.equals( this.mode ) ) {
            notifyBeforeChange( getDescriptor().modeId(), this, mode ) ;
            final Mode oldMode = this.mode ;
            this.mode = mode ;
            onModeChanged( oldMode ) ;
            
            if ( modeListeners != null ) {
                // Fires only if this instance has an entry in the shared mode map.
                final ListenerSet listeners = (ListenerSet) modeListeners.get( this ) ;
                if ( listeners != null ) {
                    final ColorEvent event = createModeEvent() ;
                    listeners.fireValueChanged( event, mode, oldMode ) ;        
                }
            }
        }
    }
    
    
    protected void onModeChanged( Mode oldMode ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
    }
    
    
    public void addModeListener( ValueListener listener ) {
        assert ( Asserts.check( listener != null ) ) ;
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( !isDestroyed() ) ) ;
        
        // Lazily created shared map, reused by every instance for mode listeners.
        if ( modeListeners == null ) {
            modeListeners = new HashMap() ;
        }
        
        ListenerSet listeners = (ListenerSet) modeListeners.get( this ) ;
        
        if ( listeners == null ) {
            listeners = new ListenerSet() ;
            modeListeners.put( this, listeners ) ;
        }
        
        listeners.addListener( listener ) ;
    }
    
    
    public void removeModeListener( ValueListener listener ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( modeListeners != null ) ) ;

        if ( modeListeners != null ) {
            ListenerSet listeners = (ListenerSet) modeListeners.get( this ) ;
            if ( listeners != null ) {
                listeners.removeListener( listener ) ;
                
                // An emptied mode set is removed so the map entry exists only while this instance
                // has mode listeners.
                if ( listeners.getListenerCount() == 0 ) {
                    modeListeners.remove( this ) ;
                }
            }
        }        
    }


    /**
     * Unit events are ColorEvents tagged with the descriptor's unit id.
     */
    public ColorEvent createUnitEvent() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return new ColorEvent( this, getDescriptor().unitId() ) ;
    }


    @Override
    public Unit getUnit() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return this.unit ;
    }
    

    public final void setUnit( Unit unit ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        applyUnit( unit ) ;
    }
    
    
    protected void applyUnit( Unit unit ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        updateUnit( unit ) ;
    }
    
    
    protected void updateUnit( Unit unit ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( unit != null ) ) ;
        
        // Same sequence as the other object-valued properties: equals test, notifyBeforeChange,
        // assignment, onUnitChanged, then listeners; a null unit with assertions disabled throws
        // NullPointerException here.
        if ( !unit.equals( this.unit ) ) {
            notifyBeforeChange( getDescriptor().unitId(), this, unit ) ;
            final Unit oldUnit = this.unit ;
            this.unit = unit ;
            onUnitChanged( oldUnit ) ;
            
            if ( unitListeners != null ) {
                // Per-instance set looked up in the shared unit map; absent when this instance has
                // no unit listeners.
                final ListenerSet listeners = (ListenerSet) unitListeners.get( this ) ;
                if ( listeners != null ) {
                    final ColorEvent event = createUnitEvent() ;
                    listeners.fireValueChanged( event, unit, oldUnit ) ;        
                }
            }
        }
    }
    
    
    protected void onUnitChanged( Unit oldUnit ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
    }
    
    
    public void addUnitListener( ValueListener listener ) {
        assert ( Asserts.check( listener != null ) ) ;
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( !isDestroyed() ) ) ;
        
        if ( unitListeners == null ) {
            // Shared unit map created on the first unit listener of any instance.
            unitListeners = new HashMap() ;
        }
        
        ListenerSet listeners = (ListenerSet) unitListeners.get( this ) ;
        
        if ( listeners == null ) {
            listeners = new ListenerSet() ;
            unitListeners.put( this, listeners ) ;
        }
        
        listeners.addListener( listener ) ;
    }
    
    
    public void removeUnitListener( ValueListener listener ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( unitListeners != null ) ) ;

        if ( unitListeners != null ) {
            ListenerSet listeners = (ListenerSet) unitListeners.get( this ) ;
            if ( listeners != null ) {
                listeners.removeListener( listener ) ;
                
                // Drops this instance's entry once its unit listener set is empty.
                if ( listeners.getListenerCount() == 0 ) {
                    unitListeners.remove( this ) ;
                }
            }
        }        
    }


    /**
     * The four boolean flags report changes with BooleanEvent, each tagged with its own descriptor
     * id.
     */
    public BooleanEvent createEnabledEvent() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return new BooleanEvent( this, getDescriptor().enabledId() ) ;
    }


    public boolean isEnabled() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return this.enabled ;
    }
    

    public final void setEnabled( boolean enabled ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        applyEnabled( enabled ) ;
    }
    
    
    protected void applyEnabled( boolean enabled ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        updateEnabled( enabled ) ;
    }
    
    
    protected void updateEnabled( boolean enabled ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        
        // Plain boolean comparison, so only an actual flip from true to false or back reaches
        // notifyBeforeChange, the hook and the listeners.
        if ( enabled != this.enabled ) {
            notifyBeforeChange( getDescriptor().enabledId(), this, enabled ) ;
            final boolean oldEnabled = this.enabled ;
            this.enabled = enabled ;
            onEnabledChanged( oldEnabled ) ;
            
            if ( enabledListeners != null ) {
                // Lookup in the shared enabled map; null when this instance has no enabled
                // listeners.
                final ListenerSet listeners = (ListenerSet) enabledListeners.get( this ) ;
                if ( listeners != null ) {
                    final BooleanEvent event = createEnabledEvent() ;
                    listeners.fireValueChanged( event, enabled, oldEnabled ) ;        
                }
            }
        }
    }
    
    
    protected void onEnabledChanged( boolean oldEnabled ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
    }
    
    
    public void addEnabledListener( ValueListener listener ) {
        assert ( Asserts.check( listener != null ) ) ;
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( !isDestroyed() ) ) ;
        
        if ( enabledListeners == null ) {
            // Shared enabled map created on first use by any instance.
            enabledListeners = new HashMap() ;
        }
        
        ListenerSet listeners = (ListenerSet) enabledListeners.get( this ) ;
        
        if ( listeners == null ) {
            listeners = new ListenerSet() ;
            enabledListeners.put( this, listeners ) ;
        }
        
        listeners.addListener( listener ) ;
    }
    
    
    public void removeEnabledListener( ValueListener listener ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( enabledListeners != null ) ) ;

        if ( enabledListeners != null ) {
            ListenerSet listeners = (ListenerSet) enabledListeners.get( this ) ;
            if ( listeners != null ) {
                listeners.removeListener( listener ) ;
                
                // Removes this instance's entry when its last enabled listener is gone.
                if ( listeners.getListenerCount() == 0 ) {
                    enabledListeners.remove( this ) ;
                }
            }
        }        
    }


    /**
     * Visibility events use BooleanEvent with the descriptor's visible id.
     */
    public BooleanEvent createVisibleEvent() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return new BooleanEvent( this, getDescriptor().visibleId() ) ;
    }


    public boolean isVisible() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return this.visible ;
    }
    

    public final void setVisible( boolean visible ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        applyVisible( visible ) ;
    }
    
    
    protected void applyVisible( boolean visible ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        updateVisible( visible ) ;
    }
    
    
    protected void updateVisible( boolean visible ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        
        // Only a real flip of the visible flag notifies; setting the current state again does
        // nothing.
        if ( visible != this.visible ) {
            notifyBeforeChange( getDescriptor().visibleId(), this, visible ) ;
            final boolean oldVisible = this.visible ;
            this.visible = visible ;
            onVisibleChanged( oldVisible ) ;
            
            if ( visibleListeners != null ) {
                // Null when no visible listener is registered for this instance.
                final ListenerSet listeners = (ListenerSet) visibleListeners.get( this ) ;
                if ( listeners != null ) {
                    final BooleanEvent event = createVisibleEvent() ;
                    listeners.fireValueChanged( event, visible, oldVisible ) ;        
                }
            }
        }
    }
    
    
    protected void onVisibleChanged( boolean oldVisible ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
    }
    
    
    public void addVisibleListener( ValueListener listener ) {
        assert ( Asserts.check( listener != null ) ) ;
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( !isDestroyed() ) ) ;
        
        if ( visibleListeners == null ) {
            // Shared visible map created on first use by any instance.
            visibleListeners = new HashMap() ;
        }
        
        ListenerSet listeners = (ListenerSet) visibleListeners.get( this ) ;
        
        if ( listeners == null ) {
            listeners = new ListenerSet() ;
            visibleListeners.put( this, listeners ) ;
        }
        
        listeners.addListener( listener ) ;
    }
    
    
    public void removeVisibleListener( ValueListener listener ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( visibleListeners != null ) ) ;

        if ( visibleListeners != null ) {
            ListenerSet listeners = (ListenerSet) visibleListeners.get( this ) ;
            if ( listeners != null ) {
                listeners.removeListener( listener ) ;
                
                // Removes this instance's entry once its visible listener set is empty.
                if ( listeners.getListenerCount() == 0 ) {
                    visibleListeners.remove( this ) ;
                }
            }
        }        
    }


    /**
     * Active-state events use BooleanEvent with the descriptor's active id.
     */
    public BooleanEvent createActiveEvent() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return new BooleanEvent( this, getDescriptor().activeId() ) ;
    }


    @Override
    public boolean isActive() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return this.active ;
    }
    

    public final void setActive( boolean active ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        applyActive( active ) ;
    }
    
    
    protected void applyActive( boolean active ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        updateActive( active ) ;
    }
    
    
    protected void updateActive( boolean active ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        
        // Same flip-only rule as the other flags; active starts true, so the first setActive(true)
        // fires nothing.
        if ( active != this.active ) {
            notifyBeforeChange( getDescriptor().activeId(), this, active ) ;
            final boolean oldActive = this.active ;
            this.active = active ;
            onActiveChanged( oldActive ) ;
            
            if ( activeListeners != null ) {
                // Per-instance set from the shared active map, absent without active listeners.
                final ListenerSet listeners = (ListenerSet) activeListeners.get( this ) ;
                if ( listeners != null ) {
                    final BooleanEvent event = createActiveEvent() ;
                    listeners.fireValueChanged( event, active, oldActive ) ;        
                }
            }
        }
    }
    
    
    protected void onActiveChanged( boolean oldActive ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
    }
    
    
    public void addActiveListener( ValueListener listener ) {
        assert ( Asserts.check( listener != null ) ) ;
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( !isDestroyed() ) ) ;
        
        if ( activeListeners == null ) {
            // Shared active map created on first use by any instance.
            activeListeners = new HashMap() ;
        }
        
        ListenerSet listeners = (ListenerSet) activeListeners.get( this ) ;
        
        if ( listeners == null ) {
            listeners = new ListenerSet() ;
            activeListeners.put( this, listeners ) ;
        }
        
        listeners.addListener( listener ) ;
    }
    
    
    public void removeActiveListener( ValueListener listener ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( activeListeners != null ) ) ;

        if ( activeListeners != null ) {
            ListenerSet listeners = (ListenerSet) activeListeners.get( this ) ;
            if ( listeners != null ) {
                listeners.removeListener( listener ) ;
                
                // Removes this instance's entry once its active listener set is empty.
                if ( listeners.getListenerCount() == 0 ) {
                    activeListeners.remove( this ) ;
                }
            }
        }        
    }


    /**
     * Selection events use BooleanEvent with the descriptor's selected id.
     */
    public BooleanEvent createSelectedEvent() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return new BooleanEvent( this, getDescriptor().selectedId() ) ;
    }


    @Override
    public boolean isSelected() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return this.selected ;
    }
    

    public final void setSelected( boolean selected ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        applySelected( selected ) ;
    }
    
    
    protected void applySelected( boolean selected ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        updateSelected( selected ) ;
    }
    
    
    protected void updateSelected( boolean selected ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        
        // Selected starts false, so setSelected(false) on a fresh parameter returns without
        // notifying; setSelected(true) runs the full sequence.
        if ( selected != this.selected ) {
            notifyBeforeChange( getDescriptor().selectedId(), this, selected ) ;
            final boolean oldSelected = this.selected ;
            this.selected = selected ;
            onSelectedChanged( oldSelected ) ;
            
            if ( selectedListeners != null ) {
                // Null when this instance has no selected listeners, even if other instances do.
                final ListenerSet listeners = (ListenerSet) selectedListeners.get( this ) ;
                if ( listeners != null ) {
                    final BooleanEvent event = createSelectedEvent() ;
                    listeners.fireValueChanged( event, selected, oldSelected ) ;        
                }
            }
        }
    }
    
    
    protected void onSelectedChanged( boolean oldSelected ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
    }
    
    
    public void addSelectedListener( ValueListener listener ) {
        assert ( Asserts.check( listener != null ) ) ;
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( !isDestroyed() ) ) ;
        
        if ( selectedListeners == null ) {
            // Shared selected map created by the first selected listener of any instance.
            selectedListeners = new HashMap() ;
        }
        
        ListenerSet listeners = (ListenerSet) selectedListeners.get( this ) ;
        
        if ( listeners == null ) {
            listeners = new ListenerSet() ;
            selectedListeners.put( this, listeners ) ;
        }
        
        listeners.addListener( listener ) ;
    }
    
    
    public void removeSelectedListener( ValueListener listener ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( selectedListeners != null ) ) ;

        if ( selectedListeners != null ) {
            ListenerSet listeners = (ListenerSet) selectedListeners.get( this ) ;
            if ( listeners != null ) {
                listeners.removeListener( listener ) ;
                
                // Removes this instance's entry once its selected listener set is empty.
                if ( listeners.getListenerCount() == 0 ) {
                    selectedListeners.remove( this ) ;
                }
            }
        }        
    }


    /**
     * Default-value events are DoubleEvents with the descriptor's default-value id, like value,
     * minimum and maximum.
     */
    @Override
    public DoubleEvent createDefaultValueEvent() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return new DoubleEvent( this, getDescriptor().defaultValueId() ) ;
    }


    @Override
    public double getDefaultValue() {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        return this.defaultValue ;
    }
    
    
    public final void setDefaultValue( double defaultValue ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        applyDefaultValue( defaultValue ) ;
    }
    
    
    protected void applyDefaultValue( double defaultValue ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( isOwnerThread() ) ) ;
        updateDefaultValue( defaultValue ) ;
    }
    
    
    protected void updateDefaultValue( double defaultValue ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        
        // Same != test as updateValue; because the field starts at -1.0, setting -1.0 on a fresh
        // instance fires nothing, while setting 0.0 does.
        if ( defaultValue != this.defaultValue ) {
            notifyBeforeChange( getDescriptor().defaultValueId(), this, defaultValue ) ;
            final double oldDefaultValue = this.defaultValue ;
            this.defaultValue = defaultValue ;
            onDefaultValueChanged( oldDefaultValue ) ;
            
            // Per-instance set, present only after addDefaultValueListener has run at least once.
            if ( defaultValueListeners != null ) {
                final DoubleEvent event = createDefaultValueEvent() ;
                defaultValueListeners.fireValueChanged( event, defaultValue, oldDefaultValue ) ;        
            }
        }
    }
    
    
    protected void onDefaultValueChanged( double oldDefaultValue ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
    }
    
    
    public void addDefaultValueListener( ValueListener listener ) {
        assert ( Asserts.check( listener != null ) ) ;
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( !isDestroyed() ) ) ;
        
        // Lazily created and kept, matching the other three double-property sets.
        if ( defaultValueListeners == null ) {
            defaultValueListeners = new ListenerSet() ;
        }
        defaultValueListeners.addListener( listener ) ;
    }
    
    
    public void removeDefaultValueListener( ValueListener listener ) {
        assert ( Asserts.check( isOwnerThread() ) ) ;
        assert ( Asserts.check( defaultValueListeners != null ) ) ;

        // Guard keeps a removal before any add from throwing when assertions are disabled.
        if ( defaultValueListeners != null ) {
            defaultValueListeners.removeListener( listener ) ;
        }
    }


    // covariant accessors that hand out the descriptor or a snapshot copy

    @Override
    public ContextRef getContextRef() {
        // The context-ref, keyed, identified and bindable views all return the shared descriptor
        // rather than this parameter.
        return getDescriptor() ;
    }
    
    
    @Override
    public ChainCopyBase asChainCopy() {
        // The chain-copy, base-object, copyable and chain-context views return whatever toSnapshot
        // yields, each call running a new CopyFactory, so they share its SnapshotParameter cast
        // requirement.
        return toSnapshot() ;
    }
    
    
    @Override
    public Keyed asKeyed() {
        // Descriptor view; every instance returns the same object here.
        return getDescriptor() ;
    }
    
    
    @Override
    public BaseObject10 asBaseObject() {
        // Base-object view is the toSnapshot result rather than this instance's own reference.
        return toSnapshot() ;
    }

    
    @Override
    public Identified asIdentified() {
        return getDescriptor() ;
    }

    
    @Override
    public Copyable3 asCopyable() {
        // Copyable view, again the toSnapshot result.
        return toSnapshot() ;
    }


    @Override
    public ChainContext asChainContext() {
        // Chain-context view, also from toSnapshot.
        return toSnapshot() ;
    }
    
    
    @Override
    public Bindable2 asBindable() {
        // Bindable view is the shared descriptor.
        return getDescriptor() ;
    }

    
   // from java.lang.Object
   
   @Override
   public Object clone() {
       // Does not call super.clone, so the class needs no Cloneable support; the result is
       // whatever toSnapshot returns and carries the same cast requirement.
       return toSnapshot() ;
   }


}
