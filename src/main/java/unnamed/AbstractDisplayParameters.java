/*
 * Holds a set of display settings (an enabled flag, five colors and two curve types) on a model
 * object, and keeps a controller attached to it. Every setting follows one path: the public final
 * setter calls a protected set...Value, which calls apply.... The apply step skips equal values,
 * records the change under the shared context's field, stores the value, runs an overridable
 * on...Changed hook and then notifies listeners. Listeners are kept in one static map per setting,
 * keyed by the owning instance and created on the first add. A controller is created and attached
 * in initNew, copyFrom and readFrom, and dispose clears this instance's entries from all eight
 * listener maps before delegating upward.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.ColorValueEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.serial.DocumentReader;
import java.util.HashMap;

public abstract class AbstractDisplayParameters extends ModelObject implements DisplaySettings {

    @Override
    protected void initNew() {
        super.initNew();
        controller = this.createController();
        controller.attach(this.getContext().controllerField(),this);
    }

    protected AbstractDisplayParameters() {
    }

    /**
     * The method is final and has an empty body, so subclasses can neither replace nor extend it.
     */
    protected final void initialize() {
        }

    /**
     * Subclasses supply the controller here. It is called from initNew, copyFrom and readFrom,
     * each time after the superclass step and right before attach, so an override cannot rely on a
     * controller already being set.
     */
    protected abstract Controller createController();

    @Override
    public void copyFrom(com.drarovan.ramona.core.ChainContext context) {
        super.copyFrom(context);
        // The assertion expects the copied object to arrive without a controller. A new one is
        // then built and attached, so on this path the copy gets its own controller rather than
        // the source's.
        assert FeatureChecks.checkFeature(controller == null);
        controller = this.createController();
        controller.attach(this.getContext().controllerField(),this);
    }

    @Override
    public void readFrom(DocumentReader document) {
        super.readFrom(document);
        // The same rule applies to objects loaded from a document. The superclass reads the state
        // first, the assertion expects no controller yet, and a controller is created and attached
        // after reading.
        assert FeatureChecks.checkFeature(controller == null);
        controller = this.createController();
        controller.attach(this.getContext().controllerField(),this);
    }

    @Override
    public void dispose() {
        // A second dispose trips this assertion. With assertions off, the removals below repeat
        // harmlessly, because removing an absent key from a HashMap does nothing.
        assert FeatureChecks.checkFeature(!this.isDisposed());
        // Listener sets live in shared static maps keyed by instance; drop this instance's entries.
        if ( AbstractDisplayParameters.enabledListeners != null )
            AbstractDisplayParameters.enabledListeners.remove(this);

        if ( AbstractDisplayParameters.accentColorListeners != null )
            AbstractDisplayParameters.accentColorListeners.remove(this);

        if ( AbstractDisplayParameters.highlightColorListeners != null )
            AbstractDisplayParameters.highlightColorListeners.remove(this);

        if ( AbstractDisplayParameters.backgroundColorListeners != null )
            AbstractDisplayParameters.backgroundColorListeners.remove(this);

        if ( AbstractDisplayParameters.textColorListeners != null )
            AbstractDisplayParameters.textColorListeners.remove(this);

        if ( AbstractDisplayParameters.interpolationListeners != null )
            AbstractDisplayParameters.interpolationListeners.remove(this);

        if ( AbstractDisplayParameters.scaleTypeListeners != null )
            AbstractDisplayParameters.scaleTypeListeners.remove(this);

        if ( AbstractDisplayParameters.fillColorListeners != null )
            AbstractDisplayParameters.fillColorListeners.remove(this);

        // The superclass is disposed last, only after every static listener entry for this
        // instance has been dropped.
        super.dispose();
    }


    /**
     * CopyFactory receives this object cast to DisplayParameters. A subclass that does not
     * implement DisplayParameters fails here with ClassCastException, and every copy... method
     * below goes through this call.
     */
    public DisplayParameters createCopy() {
        return new CopyFactory().copy( (DisplayParameters)this );
    }

    /**
     * Each instance returns the same context singleton, so field descriptors such as
     * enabledField() and accentColorField() are shared by all instances.
     */
    public DisplayParametersContext getContext() {
        return DisplayParametersContext.INSTANCE;
    }


    /**
     * Builds a new event naming this instance and the enabled field. applyEnabled calls it once
     * per notification, so each change hands listeners a new event object.
     */
    public BooleanEvent createEnabledParameter() {
        assert FeatureChecks.checkFeature(this.canAccess());
        return new BooleanEvent( this, this.getContext().enabledField() );
    }

    @Override
    public boolean isEnabled() {
        assert FeatureChecks.checkFeature(this.canAccess());
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        this.setEnabledValue(v);
    }

    protected void setEnabledValue(boolean v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        this.applyEnabled(v);
    }

    /**
     * Worked case: with enabled false, applyEnabled(true) records true, sets the field to true,
     * calls onEnabledChanged(false) and fires listeners with new value true and old value false. A
     * second applyEnabled(true) does nothing because the values match.
     */
    protected void applyEnabled(boolean v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        if ( v != this.enabled ) {
            // The change is recorded before the field is written, so during recordChange the field
            // still holds the old value.
            this.recordChange(
                this.getContext().enabledField(),
                this,
                v );
            boolean oldValue = this.enabled; 
            this.enabled = v;
            // The hook runs after the field is updated and before listeners are told. An override
            // therefore sees the new value in the field and the old one as its argument.
            this.onEnabledChanged(oldValue);
            // The map stays null until a listener of this kind is first added to any instance. A
            // missing entry means this instance has no enabled listeners, and then nothing is
            // fired.
            if (AbstractDisplayParameters.enabledListeners != null) {
                ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.enabledListeners.get(this);
                if (listeners != null) 
                    listeners.fireValueChanged(
                                        this.createEnabledParameter(),
                                        v,
                                        oldValue);
                }
        }
            }

    /**
     * Empty hook for subclasses. It is reached only when the stored value actually changed, never
     * for a repeated identical set.
     */
    protected void onEnabledChanged(boolean oldValue) {
        assert FeatureChecks.checkFeature(this.canAccess());
    }

    /**
     * A single static map serves all instances: each key is an instance and each value its
     * ListenerSet. An entry leaves the map when its last listener is removed or its instance is
     * disposed.
     */
    private static HashMap enabledListeners;

    /**
     * Starts false, so a new instance is not enabled until setEnabled(true) is called.
     */
    protected boolean enabled = false;

    /**
     * Assigned by initNew, copyFrom or readFrom, and null until one of them has run.
     */
    protected Controller controller;

    public void addEnabledListener( ValueListener l ) {
        assert FeatureChecks.checkFeature(l != null);
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(!this.isDisposed());
        // The map is created on the first add to any instance, and this class never sets it back
        // to null.
        if ( AbstractDisplayParameters.enabledListeners == null )
            AbstractDisplayParameters.enabledListeners = new HashMap();

        ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.enabledListeners.get(this);
        // The per-instance set is created on demand and put into the map before the listener is
        // added, so the map never holds a null set.
        if ( listeners  == null ) {
            listeners = new ListenerSet();
            AbstractDisplayParameters.enabledListeners.put( this, listeners );
            }

        listeners.addListener( l );
            }

    /**
     * If no listener of this kind was ever added to any instance, the assertion fails. With
     * assertions off, the null checks make the call a no-op, as they do when only this instance
     * lacks a set.
     */
    public void removeEnabledListener( ValueListener l ) {
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(AbstractDisplayParameters.enabledListeners != null);
        if ( AbstractDisplayParameters.enabledListeners != null ) {
            ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.enabledListeners.get(this);
            if ( listeners  != null ) {
                listeners.removeListener( l );
                // Dropping a set once it is empty keeps the map free of entries for instances
                // without listeners. The next add then starts a fresh set.
                if ( listeners.getListenerCount() == 0 )
                    AbstractDisplayParameters.enabledListeners.remove(this);
                }
            }
            }

    /**
     * Can return null if called before initNew, copyFrom or readFrom has attached a controller.
     */
    public Controller getController() {
        return controller;
    }

    /**
     * Same pattern as the enabled event, but it carries the accent color field and is typed as
     * ColorValueEvent.
     */
    public ColorValueEvent createAccentColorParameter() {
        assert FeatureChecks.checkFeature(this.canAccess());
        return new ColorValueEvent( this, this.getContext().accentColorField() );
    }

    @Override
    public Color getAccentColor() {
        assert FeatureChecks.checkFeature(this.canAccess());
        return this.accentColor;
    }

    public final void setAccentColor(Color v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        this.setAccentColorValue(v);
    }

    protected void setAccentColorValue(Color v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        this.applyAccentColor(v);
    }

    /**
     * Colors compare with sameAs, not by reference, so passing a different Color object that
     * sameAs reports as matching records nothing and notifies no one. With assertions off, a null
     * argument throws NullPointerException at the sameAs call.
     */
    protected void applyAccentColor(Color v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(v != null);
        if ( !v.sameAs(this.accentColor) ) {
            this.recordChange(
                this.getContext().accentColorField(),
                this,
                v );
            // The old value is captured before the overwrite, because both the hook and the
            // listeners need it after the field holds the new color.
            Color oldValue = this.accentColor; 
            this.accentColor = v;
            this.onAccentColorChanged(oldValue);
            if (AbstractDisplayParameters.accentColorListeners != null) {
                ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.accentColorListeners.get(this);
                if (listeners != null) 
                    listeners.fireValueChanged(
                                        this.createAccentColorParameter(),
                                        v,
                                        oldValue);
                }
        }
            }

    protected void onAccentColorChanged(Color oldValue) {
        assert FeatureChecks.checkFeature(this.canAccess());
    }

    /**
     * Shares its lifecycle with the other listener maps: it is created on the first add anywhere,
     * and entries are cleared per instance by removeAccentColorListener or dispose.
     */
    private static HashMap accentColorListeners;

    /**
     * Each instance gets its own Color object from this initializer, so replacing one instance's
     * color does not affect another's.
     */
    protected Color accentColor = new Color( 1.0f, 0.5137255f, 0.16470589f, 1.0f );

    /**
     * Listeners must not be null, and none may be added after dispose. Both rules are enforced
     * only by assertions.
     */
    public void addAccentColorListener( ValueListener l ) {
        assert FeatureChecks.checkFeature(l != null);
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(!this.isDisposed());
        if ( AbstractDisplayParameters.accentColorListeners == null )
            AbstractDisplayParameters.accentColorListeners = new HashMap();

        ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.accentColorListeners.get(this);
        if ( listeners  == null ) {
            listeners = new ListenerSet();
            AbstractDisplayParameters.accentColorListeners.put( this, listeners );
            }

        listeners.addListener( l );
            }

    public void removeAccentColorListener( ValueListener l ) {
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(AbstractDisplayParameters.accentColorListeners != null);
        if ( AbstractDisplayParameters.accentColorListeners != null ) {
            ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.accentColorListeners.get(this);
            if ( listeners  != null ) {
                listeners.removeListener( l );
                if ( listeners.getListenerCount() == 0 )
                    AbstractDisplayParameters.accentColorListeners.remove(this);
                }
            }
            }

    public ColorValueEvent createHighlightColorParameter() {
        assert FeatureChecks.checkFeature(this.canAccess());
        return new ColorValueEvent( this, this.getContext().highlightColorField() );
    }

    @Override
    public Color getHighlightColor() {
        assert FeatureChecks.checkFeature(this.canAccess());
        return this.highlightColor;
    }

    public final void setHighlightColor(Color v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        this.setHighlightColorValue(v);
    }

    protected void setHighlightColorValue(Color v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        this.applyHighlightColor(v);
    }

    /**
     * Follows the same order as the accent color: compare with sameAs, record, store, call the
     * hook, then notify this instance's listeners.
     */
    protected void applyHighlightColor(Color v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(v != null);
        if ( !v.sameAs(this.highlightColor) ) {
            this.recordChange(
                this.getContext().highlightColorField(),
                this,
                v );
            Color oldValue = this.highlightColor; 
            this.highlightColor = v;
            this.onHighlightColorChanged(oldValue);
            if (AbstractDisplayParameters.highlightColorListeners != null) {
                ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.highlightColorListeners.get(this);
                if (listeners != null) 
                    listeners.fireValueChanged(
                                        this.createHighlightColorParameter(),
                                        v,
                                        oldValue);
                }
        }
            }

    protected void onHighlightColorChanged(Color oldValue) {
        assert FeatureChecks.checkFeature(this.canAccess());
    }

    private static HashMap highlightColorListeners;

    /**
     * A per-instance default. Because applyHighlightColor compares with sameAs, setting a color
     * equal to it on a new instance changes nothing.
     */
    protected Color highlightColor = new Color( 0.14509805f, 0.7882353f, 1.0f, 1.0f );

    public void addHighlightColorListener( ValueListener l ) {
        assert FeatureChecks.checkFeature(l != null);
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(!this.isDisposed());
        if ( AbstractDisplayParameters.highlightColorListeners == null )
            AbstractDisplayParameters.highlightColorListeners = new HashMap();

        ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.highlightColorListeners.get(this);
        if ( listeners  == null ) {
            listeners = new ListenerSet();
            AbstractDisplayParameters.highlightColorListeners.put( this, listeners );
            }

        listeners.addListener( l );
            }

    public void removeHighlightColorListener( ValueListener l ) {
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(AbstractDisplayParameters.highlightColorListeners != null);
        if ( AbstractDisplayParameters.highlightColorListeners != null ) {
            ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.highlightColorListeners.get(this);
            if ( listeners  != null ) {
                listeners.removeListener( l );
                if ( listeners.getListenerCount() == 0 )
                    AbstractDisplayParameters.highlightColorListeners.remove(this);
                }
            }
            }

    public ColorValueEvent createBackgroundColorParameter() {
        assert FeatureChecks.checkFeature(this.canAccess());
        return new ColorValueEvent( this, this.getContext().backgroundColorField() );
    }

    @Override
    public Color getBackgroundColor() {
        assert FeatureChecks.checkFeature(this.canAccess());
        return this.backgroundColor;
    }

    public final void setBackgroundColor(Color v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        this.setBackgroundColorValue(v);
    }

    protected void setBackgroundColorValue(Color v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        this.applyBackgroundColor(v);
    }

    /**
     * A null argument fails the assertion, or with assertions off throws NullPointerException at
     * sameAs before anything is recorded.
     */
    protected void applyBackgroundColor(Color v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(v != null);
        if ( !v.sameAs(this.backgroundColor) ) {
            this.recordChange(
                this.getContext().backgroundColorField(),
                this,
                v );
            Color oldValue = this.backgroundColor; 
            this.backgroundColor = v;
            this.onBackgroundColorChanged(oldValue);
            if (AbstractDisplayParameters.backgroundColorListeners != null) {
                ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.backgroundColorListeners.get(this);
                if (listeners != null) 
                    listeners.fireValueChanged(
                                        this.createBackgroundColorParameter(),
                                        v,
                                        oldValue);
                }
        }
            }

    protected void onBackgroundColorChanged(Color oldValue) {
        assert FeatureChecks.checkFeature(this.canAccess());
    }

    /**
     * Listener map for background color, keyed by instance like the others, and cleared for this
     * instance in dispose.
     */
    private static HashMap backgroundColorListeners;

    protected Color backgroundColor = new Color( 0.2f, 0.2f, 0.2f, 1.0f );

    public void addBackgroundColorListener( ValueListener l ) {
        assert FeatureChecks.checkFeature(l != null);
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(!this.isDisposed());
        if ( AbstractDisplayParameters.backgroundColorListeners == null )
            AbstractDisplayParameters.backgroundColorListeners = new HashMap();

        ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.backgroundColorListeners.get(this);
        if ( listeners  == null ) {
            listeners = new ListenerSet();
            AbstractDisplayParameters.backgroundColorListeners.put( this, listeners );
            }

        listeners.addListener( l );
            }

    public void removeBackgroundColorListener( ValueListener l ) {
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(AbstractDisplayParameters.backgroundColorListeners != null);
        if ( AbstractDisplayParameters.backgroundColorListeners != null ) {
            ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.backgroundColorListeners.get(this);
            if ( listeners  != null ) {
                listeners.removeListener( l );
                // The empty set is removed, so the next addBackgroundColorListener call for this
                // instance starts a new set.
                if ( listeners.getListenerCount() == 0 )
                    AbstractDisplayParameters.backgroundColorListeners.remove(this);
                }
            }
            }

    public ColorValueEvent createTextColorParameter() {
        assert FeatureChecks.checkFeature(this.canAccess());
        return new ColorValueEvent( this, this.getContext().textColorField() );
    }

    @Override
    public Color getTextColor() {
        assert FeatureChecks.checkFeature(this.canAccess());
        return this.textColor;
    }

    public final void setTextColor(Color v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        this.setTextColorValue(v);
    }

    protected void setTextColorValue(Color v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        this.applyTextColor(v);
    }

    /**
     * Text color uses the same record-then-store order, so during recordChange, textColor still
     * holds the previous color.
     */
    protected void applyTextColor(Color v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(v != null);
        if ( !v.sameAs(this.textColor) ) {
            this.recordChange(
                this.getContext().textColorField(),
                this,
                v );
            Color oldValue = this.textColor; 
            this.textColor = v;
            this.onTextColorChanged(oldValue);
            if (AbstractDisplayParameters.textColorListeners != null) {
                ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.textColorListeners.get(this);
                if (listeners != null) 
                    listeners.fireValueChanged(
                                        this.createTextColorParameter(),
                                        v,
                                        oldValue);
                }
        }
            }

    protected void onTextColorChanged(Color oldValue) {
        assert FeatureChecks.checkFeature(this.canAccess());
    }

    private static HashMap textColorListeners;

    protected Color textColor = new Color( 0.73333335f, 0.73333335f, 0.73333335f, 1.0f );

    /**
     * The listener map and the per-instance set are both created lazily, so the first text color
     * listener on any instance allocates the map.
     */
    public void addTextColorListener( ValueListener l ) {
        assert FeatureChecks.checkFeature(l != null);
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(!this.isDisposed());
        if ( AbstractDisplayParameters.textColorListeners == null )
            AbstractDisplayParameters.textColorListeners = new HashMap();

        ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.textColorListeners.get(this);
        if ( listeners  == null ) {
            listeners = new ListenerSet();
            AbstractDisplayParameters.textColorListeners.put( this, listeners );
            }

        listeners.addListener( l );
            }

    public void removeTextColorListener( ValueListener l ) {
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(AbstractDisplayParameters.textColorListeners != null);
        if ( AbstractDisplayParameters.textColorListeners != null ) {
            ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.textColorListeners.get(this);
            if ( listeners  != null ) {
                listeners.removeListener( l );
                if ( listeners.getListenerCount() == 0 )
                    AbstractDisplayParameters.textColorListeners.remove(this);
                }
            }
            }

    /**
     * The event carries this instance and the interpolation field from the shared context, and is
     * built anew for each notification.
     */
    public ColorEvent createInterpolationParameter() {
        assert FeatureChecks.checkFeature(this.canAccess());
        return new ColorEvent( this, this.getContext().interpolationField() );
    }

    @Override
    public CurveType getInterpolation() {
        assert FeatureChecks.checkFeature(this.canAccess());
        return this.interpolation;
    }

    public final void setInterpolation(CurveType v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        this.setInterpolationValue(v);
    }

    protected void setInterpolationValue(CurveType v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        this.applyInterpolation(v);
    }

    /**
     * CurveType values compare with equals rather than sameAs. A null argument fails the
     * assertion, or with assertions off throws NullPointerException at the equals call.
     */
    protected void applyInterpolation(CurveType v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(v != null);
        if ( !v.equals(this.interpolation) ) {
            this.recordChange(
                this.getContext().interpolationField(),
                this,
                v );
            CurveType oldValue = this.interpolation; 
            this.interpolation = v;
            this.onInterpolationChanged(oldValue);
            if (AbstractDisplayParameters.interpolationListeners != null) {
                ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.interpolationListeners.get(this);
                if (listeners != null) 
                    listeners.fireValueChanged(
                                        this.createInterpolationParameter(),
                                        v,
                                        oldValue);
                }
        }
            }

    protected void onInterpolationChanged(CurveType oldValue) {
        assert FeatureChecks.checkFeature(this.canAccess());
    }

    private static HashMap interpolationListeners;

    /**
     * Both curve settings start at CurveType.LINEAR, so setting LINEAR on a new instance records
     * nothing and notifies no one.
     */
    protected CurveType interpolation = CurveType.LINEAR;

    public void addInterpolationListener( ValueListener l ) {
        assert FeatureChecks.checkFeature(l != null);
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(!this.isDisposed());
        if ( AbstractDisplayParameters.interpolationListeners == null )
            AbstractDisplayParameters.interpolationListeners = new HashMap();

        ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.interpolationListeners.get(this);
        if ( listeners  == null ) {
            listeners = new ListenerSet();
            AbstractDisplayParameters.interpolationListeners.put( this, listeners );
            }

        listeners.addListener( l );
            }

    /**
     * Calling this with a listener that was never added leaves the set unchanged, as far as this
     * class is concerned. The set is removed only once its count reaches zero.
     */
    public void removeInterpolationListener( ValueListener l ) {
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(AbstractDisplayParameters.interpolationListeners != null);
        if ( AbstractDisplayParameters.interpolationListeners != null ) {
            ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.interpolationListeners.get(this);
            if ( listeners  != null ) {
                listeners.removeListener( l );
                if ( listeners.getListenerCount() == 0 )
                    AbstractDisplayParameters.interpolationListeners.remove(this);
                }
            }
            }

    public ColorEvent createScaleTypeParameter() {
        assert FeatureChecks.checkFeature(this.canAccess());
        return new ColorEvent( this, this.getContext().scaleTypeField() );
    }

    @Override
    public CurveType getScaleType() {
        assert FeatureChecks.checkFeature(this.canAccess());
        return this.scaleType;
    }

    public final void setScaleType(CurveType v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        this.setScaleTypeValue(v);
    }

    protected void setScaleTypeValue(CurveType v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        this.applyScaleType(v);
    }

    /**
     * Same flow as interpolation: it compares with equals, records the change, stores the value,
     * calls onScaleTypeChanged with the old value, then notifies this instance's listeners.
     */
    protected void applyScaleType(CurveType v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(v != null);
        if ( !v.equals(this.scaleType) ) {
            this.recordChange(
                this.getContext().scaleTypeField(),
                this,
                v );
            CurveType oldValue = this.scaleType; 
            this.scaleType = v;
            this.onScaleTypeChanged(oldValue);
            if (AbstractDisplayParameters.scaleTypeListeners != null) {
                ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.scaleTypeListeners.get(this);
                if (listeners != null) 
                    listeners.fireValueChanged(
                                        this.createScaleTypeParameter(),
                                        v,
                                        oldValue);
                }
        }
            }

    /**
     * Empty hook, run after scaleType already holds the new value and before any listener is
     * notified.
     */
    protected void onScaleTypeChanged(CurveType oldValue) {
        assert FeatureChecks.checkFeature(this.canAccess());
    }

    private static HashMap scaleTypeListeners;

    protected CurveType scaleType = CurveType.LINEAR;

    public void addScaleTypeListener( ValueListener l ) {
        assert FeatureChecks.checkFeature(l != null);
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(!this.isDisposed());
        if ( AbstractDisplayParameters.scaleTypeListeners == null )
            AbstractDisplayParameters.scaleTypeListeners = new HashMap();

        ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.scaleTypeListeners.get(this);
        if ( listeners  == null ) {
            listeners = new ListenerSet();
            AbstractDisplayParameters.scaleTypeListeners.put( this, listeners );
            }

        listeners.addListener( l );
            }

    public void removeScaleTypeListener( ValueListener l ) {
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(AbstractDisplayParameters.scaleTypeListeners != null);
        if ( AbstractDisplayParameters.scaleTypeListeners != null ) {
            ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.scaleTypeListeners.get(this);
            if ( listeners  != null ) {
                listeners.removeListener( l );
                if ( listeners.getListenerCount() == 0 )
                    AbstractDisplayParameters.scaleTypeListeners.remove(this);
                }
            }
            }

    public ColorValueEvent createFillColorParameter() {
        assert FeatureChecks.checkFeature(this.canAccess());
        return new ColorValueEvent( this, this.getContext().fillColorField() );
    }

    @Override
    public Color getFillColor() {
        assert FeatureChecks.checkFeature(this.canAccess());
        return this.fillColor;
    }

    public final void setFillColor(Color v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        this.setFillColorValue(v);
    }

    protected void setFillColorValue(Color v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        this.applyFillColor(v);
    }

    /**
     * Fill color uses the same sameAs comparison and record, store, hook, notify order as the
     * other four colors.
     */
    protected void applyFillColor(Color v) {
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(v != null);
        if ( !v.sameAs(this.fillColor) ) {
            this.recordChange(
                this.getContext().fillColorField(),
                this,
                v );
            Color oldValue = this.fillColor; 
            this.fillColor = v;
            this.onFillColorChanged(oldValue);
            if (AbstractDisplayParameters.fillColorListeners != null) {
                ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.fillColorListeners.get(this);
                if (listeners != null) 
                    listeners.fireValueChanged(
                                        this.createFillColorParameter(),
                                        v,
                                        oldValue);
                }
        }
            }

    protected void onFillColorChanged(Color oldValue) {
        assert FeatureChecks.checkFeature(this.canAccess());
    }

    private static HashMap fillColorListeners;

    /**
     * A per-instance default that, like the other colors, is created separately for each object.
     */
    protected Color fillColor = new Color( 0.6901961f, 1.0f, 0.6784314f, 0.46666667f );

    public void addFillColorListener( ValueListener l ) {
        assert FeatureChecks.checkFeature(l != null);
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(!this.isDisposed());
        if ( AbstractDisplayParameters.fillColorListeners == null )
            AbstractDisplayParameters.fillColorListeners = new HashMap();

        ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.fillColorListeners.get(this);
        if ( listeners  == null ) {
            listeners = new ListenerSet();
            AbstractDisplayParameters.fillColorListeners.put( this, listeners );
            }

        listeners.addListener( l );
            }

    /**
     * Asserts that the fill color listener map exists. Otherwise it removes the listener from this
     * instance's set, and drops the set once it is empty.
     */
    public void removeFillColorListener( ValueListener l ) {
        assert FeatureChecks.checkFeature(this.canAccess());
        assert FeatureChecks.checkFeature(AbstractDisplayParameters.fillColorListeners != null);
        if ( AbstractDisplayParameters.fillColorListeners != null ) {
            ListenerSet listeners = (ListenerSet)AbstractDisplayParameters.fillColorListeners.get(this);
            if ( listeners  != null ) {
                listeners.removeListener( l );
                if ( listeners.getListenerCount() == 0 )
                    AbstractDisplayParameters.fillColorListeners.remove(this);
                }
            }
            }

    /**
     * Each context getter down to getBaseContext returns the same DisplayParametersContext
     * singleton, so asking through any base type gives the same context.
     */
    @Override
    public ObjectContext getObjectContext() {
       return this.getContext();
    }

    /**
     * Each copy... method returns createCopy() typed as the requested base type, so all copy paths
     * go through CopyFactory.
     */
    @Override
    public CoreObject copyCoreObject() {
       return this.createCopy();
    }

    @Override
    public NodeContext getNodeContext() {
       return this.getContext();
    }

    @Override
    public ModelObject copyModelObject() {
       return this.createCopy();
    }

    @Override
    public NodeObject copyNodeObject() {
       return this.createCopy();
    }

    @Override
    public ElementContext getElementContext() {
       return this.getContext();
    }

    @Override
    public ItemContext getItemContext() {
       return this.getContext();
    }

    @Override
    public ElementObject copyElementObject() {
       return this.createCopy();
    }

    @Override
    public EntityContext getEntityContext() {
       return this.getContext();
    }

    @Override
    public ItemObject copyItemObject() {
       return this.createCopy();
    }

    @Override
    public ModelContext getModelContext() {
       return this.getContext();
    }

    @Override
    public EntityObject copyEntityObject() {
       return this.createCopy();
    }

    /**
     * Cloning goes through createCopy rather than Object.clone, so the result is whatever
     * CopyFactory produces, and no CloneNotSupportedException can arise here.
     */
    @Override
    public Object clone() {
       return this.createCopy();
    }

    /**
     * Returns the same controller as getController, so it is null before a construction path has
     * attached one.
     */
    @Override
    public BaseController getBaseController() {
       return this.getController();
    }

    /**
     * The copy is returned as a ChainContext, the same type copyFrom accepts as its source.
     */
    @Override
    public com.drarovan.ramona.core.ChainContext copyChainContext() {
       return this.createCopy();
    }

    @Override
    public BaseContext getBaseContext() {
       return this.getContext();
    }

}
