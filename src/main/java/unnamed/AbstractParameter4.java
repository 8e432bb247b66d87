/*
 * Abstract base for a parameter object with eight observable properties: name, source, curve,
 * slope, response, enabled, visible and width. Each public setter is final and runs set, then
 * apply, then store; the store step ignores an unchanged value, passes the property, this object
 * and the new value to recordChange, writes the field, calls an overridable on...Changed hook and
 * then notifies this instance's listeners. Listener sets are kept per instance in lazily created
 * static maps that dispose clears. All copy methods delegate to toView and all type accessors to
 * getType.
 */
package unnamed;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.NameEvent;
import java.util.HashMap;

public abstract class AbstractParameter4 extends BaseObject2 implements Parameter {

	/**
	 * Construction does no work; every property starts from its field initializer.
	 */
	protected AbstractParameter4() {}

	protected final void initialize() {}

	// Listener sets live in static maps keyed by instance and are created on first use.

	protected String name ="";

	/**
	 * Shared by all instances and null until the first addNameListener; each entry maps one
	 * instance to its ListenerSet, so an instance stays reachable from here until its last
	 * listener is removed or it is disposed.
	 */
	private static HashMap nameListeners;

	/**
	 * Typed as Node although setSource accepts an Endpoint; applySource narrows the argument
	 * before it is stored here.
	 */
	protected Node source;

	private static HashMap sourceListeners;

	protected CurveType curve =CurveType.LINEAR;

	private static HashMap curveListeners;

	protected CurveType slope =CurveType.LINEAR;

	private static HashMap slopeListeners;

	protected CurveType response =CurveType.LINEAR;

	private static HashMap responseListeners;

	protected boolean enabled =true;

	private static HashMap enabledListeners;

	protected boolean visible =true;

	private static HashMap visibleListeners;

	/**
	 * Defaults to 3.0. The seven other maps follow the same lazy, per-instance scheme as
	 * nameListeners.
	 */
	protected double width =3.;

	private static HashMap widthListeners;

	@Override
	public void dispose() {
		// Disposing twice trips this assertion; each map below is null-checked because it exists
		// only after a listener of that kind was first added.
		assert Assert.checkFeature(!isDisposed());
		if( nameListeners!=null )
		nameListeners.remove(this);
		if( sourceListeners!=null )
		sourceListeners.remove(this);
		if( curveListeners!=null )
		curveListeners.remove(this);
		if( slopeListeners!=null )
		slopeListeners.remove(this);
		if( responseListeners!=null )
		responseListeners.remove(this);
		if( enabledListeners!=null )
		enabledListeners.remove(this);
		if( visibleListeners!=null )
		visibleListeners.remove(this);
		if( widthListeners!=null )
		widthListeners.remove(this);
		// The superclass is disposed only after this instance's entries are dropped from all eight
		// static maps.
		super.dispose();
	}

	public ParameterView4 toView() {
		// The cast needs the runtime object to be a ParameterView4, or a ClassCastException is
		// thrown; each call asks a new CopyFactory for the copy.
		return (new CopyFactory()).copy((ParameterView4) this);
	}

	public ParameterInfo4 getType() {
		// Every instance reports the same shared ParameterInfo4, whose property descriptors
		// identify the changed property in recordChange calls and in events.
		return ParameterInfo4.INSTANCE;
	}

	public NameEvent nameChange() {
		assert Assert.checkFeature(isAccessible());
		// A new event object is built on each call; storeName builds one only when listeners are
		// registered for this instance.
		return new NameEvent(this, getType().nameProperty());
	}

	public String getName() {
		assert Assert.checkFeature(isAccessible());
		return name;
	}

	/**
	 * Final, so subclasses intercept name changes by overriding applyName or storeName instead.
	 */
	public final void setName(String v) {
		assert Assert.checkFeature(isAccessible());
		applyName(v);
	}

	protected void applyName(String v) {
		assert Assert.checkFeature(isAccessible());
		storeName(v);
	}

	/**
	 * The non-null rule is checked only by the assertion; with assertions off a null argument
	 * fails at the equals call with a NullPointerException before any state changes.
	 */
	protected void storeName(String v) {
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(v!=null);
		// An equal value returns here, so nothing is recorded, the hook is not called and
		// listeners hear nothing. Setting "a" twice records and fires only once.
		if( v.equals(name) ) return;
		// The change is recorded before the field is written. For "" to "a" this passes "a", then
		// name becomes "a", the hook gets "", and listeners get "a" as the new value and "" as the
		// old one.
		recordChange(getType().nameProperty(),this,v);
		String oldValue = name;
		name = v;
		// The subclass hook runs before outside listeners, so they already see any state the hook
		// derives from the new name.
		onNameChanged(oldValue);
		if( nameListeners!=null ) {
			ListenerSet listeners = (ListenerSet)nameListeners.get(this);
			if( listeners!=null )
			listeners.fireValueChanged(nameChange(),v,oldValue);
		}
	}

	/**
	 * Empty by default; it is called only after the field holds the new value, so an override can
	 * compare oldValue with getName().
	 */
	protected void onNameChanged(String oldValue) {
		assert Assert.checkFeature(isAccessible());
	}

	public void addNameListener(ValueListener listener) {
		assert Assert.checkFeature(listener!=null);
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(!isDisposed());
		// The shared map is created on the first registration by any instance.
		if( nameListeners==null )
		nameListeners = new HashMap();
		ListenerSet listeners = (ListenerSet)nameListeners.get(this);
		if( listeners==null ) {
			listeners = new ListenerSet();
			nameListeners.put(this,listeners);
		}
		// No check is made here for a listener that is already present; the ListenerSet decides
		// how duplicates are handled.
		listeners.addListener(listener);
	}

	public void removeNameListener(ValueListener listener) {
		assert Assert.checkFeature(isAccessible());
		// Only the map's existence is asserted; an instance with no ListenerSet of its own passes
		// through untouched.
		assert Assert.checkFeature(nameListeners!=null);
		if( nameListeners!=null ) {
			ListenerSet listeners = (ListenerSet)nameListeners.get(this);
			if( listeners!=null ) {
				listeners.removeListener(listener);
				// An emptied set is dropped so the static map does not keep this instance as a
				// key.
				if( listeners.getListenerCount()==0 )
				nameListeners.remove(this);
			}
		}
	}

	public Node getSource() {
		assert Assert.checkFeature(isAccessible());
		return source;
	}

	public final void setSource(Endpoint v) {
		assert Assert.checkFeature(isAccessible());
		applySource(v);
	}

	protected void applySource(Endpoint v) {
		assert Assert.checkFeature(isAccessible());
		// Null is allowed and clears the source. The Node check is only an assertion, so with
		// assertions off a non-Node Endpoint fails at the cast below with a ClassCastException.
		assert Assert.checkFeature(v==null||v instanceof Node);
		assert Assert.checkFeature(isAccessible());
		storeSource((Node)v);
	}

	protected void storeSource(Node v) {
		assert Assert.checkFeature(v==null||v instanceof Node);
		assert Assert.checkFeature(isAccessible());
		// Null-aware change test: null to a Node counts as a change, null to null does not, and a
		// non-null source followed by null counts because equals(null) is false under the equals
		// contract.
		if( source==null&&v!=null||source!=null&&!source.equals(v) ) {
			// Unlike the other properties, this recordChange call passes an extra false argument.
			recordChange(getType().sourceProperty(),this,v,false);
			Node oldValue = source;
			source = v;
			onSourceChanged(oldValue);
			if( sourceListeners!=null ) {
				ListenerSet listeners = (ListenerSet)sourceListeners.get(this);
				if( listeners!=null )
				listeners.fireValueChanged(new BindingSpec(this,getType().sourceProperty()),v,oldValue);
			}
		}
	}

	protected void onSourceChanged(Node oldValue) {
		assert Assert.checkFeature(isAccessible());
	}

	public void addSourceListener(ValueListener listener) {
		assert Assert.checkFeature(listener!=null);
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(!isDisposed());
		if( sourceListeners==null )
		sourceListeners = new HashMap();
		ListenerSet listeners = (ListenerSet)sourceListeners.get(this);
		if( listeners==null ) {
			listeners = new ListenerSet();
			sourceListeners.put(this,listeners);
		}
		listeners.addListener(listener);
	}

	public void removeSourceListener(ValueListener listener) {
		assert Assert.checkFeature(listener!=null);
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(sourceListeners!=null);
		if( sourceListeners!=null ) {
			ListenerSet listeners = (ListenerSet)sourceListeners.get(this);
			if( listeners!=null ) {
				listeners.removeListener(listener);
				if( listeners.getListenerCount()==0 )
				sourceListeners.remove(this);
			}
		}
	}

	public ColorEvent curveChange() {
		assert Assert.checkFeature(isAccessible());
		// Builds a new ColorEvent for the curve property; slope and response use the same event
		// type.
		return new ColorEvent(this, getType().curveProperty());
	}

	public CurveType getCurve() {
		assert Assert.checkFeature(isAccessible());
		return curve;
	}

	public final void setCurve(CurveType v) {
		assert Assert.checkFeature(isAccessible());
		applyCurve(v);
	}

	protected void applyCurve(CurveType v) {
		assert Assert.checkFeature(isAccessible());
		storeCurve(v);
	}

	/**
	 * Follows storeName: an asserted non-null value, equals for the no-change test, then record,
	 * assign, hook and notify in that order.
	 */
	protected void storeCurve(CurveType v) {
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(v!=null);
		if( v.equals(curve) ) return;
		recordChange(getType().curveProperty(),this,v);
		CurveType oldValue = curve;
		curve = v;
		onCurveChanged(oldValue);
		if( curveListeners!=null ) {
			ListenerSet listeners = (ListenerSet)curveListeners.get(this);
			if( listeners!=null )
			listeners.fireValueChanged(curveChange(),v,oldValue);
		}
	}

	protected void onCurveChanged(CurveType oldValue) {
		assert Assert.checkFeature(isAccessible());
	}

	/**
	 * Same lazy, per-instance registration as addNameListener.
	 */
	public void addCurveListener(ValueListener listener) {
		assert Assert.checkFeature(listener!=null);
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(!isDisposed());
		if( curveListeners==null )
		curveListeners = new HashMap();
		ListenerSet listeners = (ListenerSet)curveListeners.get(this);
		if( listeners==null ) {
			listeners = new ListenerSet();
			curveListeners.put(this,listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Unlike removeSourceListener, this does not assert a non-null listener.
	 */
	public void removeCurveListener(ValueListener listener) {
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(curveListeners!=null);
		if( curveListeners!=null ) {
			ListenerSet listeners = (ListenerSet)curveListeners.get(this);
			if( listeners!=null ) {
				listeners.removeListener(listener);
				if( listeners.getListenerCount()==0 )
				curveListeners.remove(this);
			}
		}
	}

	public ColorEvent slopeChange() {
		assert Assert.checkFeature(isAccessible());
		return new ColorEvent(this, getType().slopeProperty());
	}

	public CurveType getSlope() {
		assert Assert.checkFeature(isAccessible());
		return slope;
	}

	public final void setSlope(CurveType v) {
		assert Assert.checkFeature(isAccessible());
		applySlope(v);
	}

	protected void applySlope(CurveType v) {
		assert Assert.checkFeature(isAccessible());
		storeSlope(v);
	}

	/**
	 * Same sequence as storeCurve, applied to slope.
	 */
	protected void storeSlope(CurveType v) {
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(v!=null);
		if( v.equals(slope) ) return;
		recordChange(getType().slopeProperty(),this,v);
		CurveType oldValue = slope;
		slope = v;
		onSlopeChanged(oldValue);
		if( slopeListeners!=null ) {
			ListenerSet listeners = (ListenerSet)slopeListeners.get(this);
			if( listeners!=null )
			listeners.fireValueChanged(slopeChange(),v,oldValue);
		}
	}

	protected void onSlopeChanged(CurveType oldValue) {
		assert Assert.checkFeature(isAccessible());
	}

	public void addSlopeListener(ValueListener listener) {
		assert Assert.checkFeature(listener!=null);
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(!isDisposed());
		if( slopeListeners==null )
		slopeListeners = new HashMap();
		ListenerSet listeners = (ListenerSet)slopeListeners.get(this);
		if( listeners==null ) {
			listeners = new ListenerSet();
			slopeListeners.put(this,listeners);
		}
		listeners.addListener(listener);
	}

	public void removeSlopeListener(ValueListener listener) {
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(slopeListeners!=null);
		if( slopeListeners!=null ) {
			ListenerSet listeners = (ListenerSet)slopeListeners.get(this);
			if( listeners!=null ) {
				listeners.removeListener(listener);
				if( listeners.getListenerCount()==0 )
				slopeListeners.remove(this);
			}
		}
	}

	public ColorEvent responseChange() {
		assert Assert.checkFeature(isAccessible());
		return new ColorEvent(this, getType().responseProperty());
	}

	public CurveType getResponse() {
		assert Assert.checkFeature(isAccessible());
		return response;
	}

	public final void setResponse(CurveType v) {
		assert Assert.checkFeature(isAccessible());
		applyResponse(v);
	}

	protected void applyResponse(CurveType v) {
		assert Assert.checkFeature(isAccessible());
		storeResponse(v);
	}

	/**
	 * Same sequence as storeCurve, applied to response.
	 */
	protected void storeResponse(CurveType v) {
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(v!=null);
		if( v.equals(response) ) return;
		recordChange(getType().responseProperty(),this,v);
		CurveType oldValue = response;
		response = v;
		onResponseChanged(oldValue);
		if( responseListeners!=null ) {
			ListenerSet listeners = (ListenerSet)responseListeners.get(this);
			if( listeners!=null )
			listeners.fireValueChanged(responseChange(),v,oldValue);
		}
	}

	protected void onResponseChanged(CurveType oldValue) {
		assert Assert.checkFeature(isAccessible());
	}

	public void addResponseListener(ValueListener listener) {
		assert Assert.checkFeature(listener!=null);
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(!isDisposed());
		if( responseListeners==null )
		responseListeners = new HashMap();
		ListenerSet listeners = (ListenerSet)responseListeners.get(this);
		if( listeners==null ) {
			listeners = new ListenerSet();
			responseListeners.put(this,listeners);
		}
		listeners.addListener(listener);
	}

	public void removeResponseListener(ValueListener listener) {
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(responseListeners!=null);
		if( responseListeners!=null ) {
			ListenerSet listeners = (ListenerSet)responseListeners.get(this);
			if( listeners!=null ) {
				listeners.removeListener(listener);
				if( listeners.getListenerCount()==0 )
				responseListeners.remove(this);
			}
		}
	}

	public BooleanEvent enabledChange() {
		assert Assert.checkFeature(isAccessible());
		return new BooleanEvent(this, getType().enabledProperty());
	}

	public boolean isEnabled() {
		assert Assert.checkFeature(isAccessible());
		return enabled;
	}

	public final void setEnabled(boolean v) {
		assert Assert.checkFeature(isAccessible());
		applyEnabled(v);
	}

	protected void applyEnabled(boolean v) {
		assert Assert.checkFeature(isAccessible());
		storeEnabled(v);
	}

	protected void storeEnabled(boolean v) {
		assert Assert.checkFeature(isAccessible());
		// Compared as primitives, so no null case exists; only a flip from true to false or back
		// is recorded and fired.
		if( v==enabled ) return;
		recordChange(getType().enabledProperty(),this,v);
		boolean oldValue = enabled;
		enabled = v;
		onEnabledChanged(oldValue);
		if( enabledListeners!=null ) {
			ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
			if( listeners!=null )
			listeners.fireValueChanged(enabledChange(),v,oldValue);
		}
	}

	protected void onEnabledChanged(boolean oldValue) {
		assert Assert.checkFeature(isAccessible());
	}

	public void addEnabledListener(ValueListener listener) {
		assert Assert.checkFeature(listener!=null);
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(!isDisposed());
		if( enabledListeners==null )
		enabledListeners = new HashMap();
		ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
		if( listeners==null ) {
			listeners = new ListenerSet();
			enabledListeners.put(this,listeners);
		}
		listeners.addListener(listener);
	}

	public void removeEnabledListener(ValueListener listener) {
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(enabledListeners!=null);
		if( enabledListeners!=null ) {
			ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
			if( listeners!=null ) {
				listeners.removeListener(listener);
				if( listeners.getListenerCount()==0 )
				enabledListeners.remove(this);
			}
		}
	}

	public BooleanEvent visibleChange() {
		assert Assert.checkFeature(isAccessible());
		return new BooleanEvent(this, getType().visibleProperty());
	}

	public boolean isVisible() {
		assert Assert.checkFeature(isAccessible());
		return visible;
	}

	public final void setVisible(boolean v) {
		assert Assert.checkFeature(isAccessible());
		applyVisible(v);
	}

	protected void applyVisible(boolean v) {
		assert Assert.checkFeature(isAccessible());
		storeVisible(v);
	}

	protected void storeVisible(boolean v) {
		assert Assert.checkFeature(isAccessible());
		// Same primitive comparison as storeEnabled; the listener values are the boxed new and old
		// booleans.
		if( v==visible ) return;
		recordChange(getType().visibleProperty(),this,v);
		boolean oldValue = visible;
		visible = v;
		onVisibleChanged(oldValue);
		if( visibleListeners!=null ) {
			ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
			if( listeners!=null )
			listeners.fireValueChanged(visibleChange(),v,oldValue);
		}
	}

	protected void onVisibleChanged(boolean oldValue) {
		assert Assert.checkFeature(isAccessible());
	}

	public void addVisibleListener(ValueListener listener) {
		assert Assert.checkFeature(listener!=null);
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(!isDisposed());
		if( visibleListeners==null )
		visibleListeners = new HashMap();
		ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
		if( listeners==null ) {
			listeners = new ListenerSet();
			visibleListeners.put(this,listeners);
		}
		listeners.addListener(listener);
	}

	public void removeVisibleListener(ValueListener listener) {
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(visibleListeners!=null);
		if( visibleListeners!=null ) {
			ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
			if( listeners!=null ) {
				listeners.removeListener(listener);
				if( listeners.getListenerCount()==0 )
				visibleListeners.remove(this);
			}
		}
	}

	public DoubleEvent widthChange() {
		assert Assert.checkFeature(isAccessible());
		return new DoubleEvent(this, getType().widthProperty());
	}

	public double getWidth() {
		assert Assert.checkFeature(isAccessible());
		return width;
	}

	public final void setWidth(double v) {
		assert Assert.checkFeature(isAccessible());
		applyWidth(v);
	}

	/**
	 * No range is enforced, so negative or zero widths are stored as given.
	 */
	protected void applyWidth(double v) {
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(isAccessible());
		storeWidth(v);
	}

	protected void storeWidth(double v) {
		assert Assert.checkFeature(isAccessible());
		// Compared with ==, so changing 0.0 to -0.0 counts as no change and is not recorded.
		// Because NaN never equals itself, setting NaN while the width is already NaN records and
		// fires again on every call.
		if( v==width ) return;
		recordChange(getType().widthProperty(),this,v);
		double oldValue = width;
		width = v;
		onWidthChanged(oldValue);
		if( widthListeners!=null ) {
			ListenerSet listeners = (ListenerSet)widthListeners.get(this);
			if( listeners!=null )
			listeners.fireValueChanged(widthChange(),v,oldValue);
		}
	}

	protected void onWidthChanged(double oldValue) {
		assert Assert.checkFeature(isAccessible());
	}

	public void addWidthListener(ValueListener listener) {
		assert Assert.checkFeature(listener!=null);
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(!isDisposed());
		if( widthListeners==null )
		widthListeners = new HashMap();
		ListenerSet listeners = (ListenerSet)widthListeners.get(this);
		if( listeners==null ) {
			listeners = new ListenerSet();
			widthListeners.put(this,listeners);
		}
		listeners.addListener(listener);
	}

	public void removeWidthListener(ValueListener listener) {
		assert Assert.checkFeature(isAccessible());
		assert Assert.checkFeature(widthListeners!=null);
		if( widthListeners!=null ) {
			ListenerSet listeners = (ListenerSet)widthListeners.get(this);
			if( listeners!=null ) {
				listeners.removeListener(listener);
				// As with the other properties, the instance's entry is removed once its last
				// width listener is gone.
				if( listeners.getListenerCount()==0 )
				widthListeners.remove(this);
			}
		}
	}

	/**
	 * Each type-view accessor here returns the same ParameterInfo4 from getType.
	 */
	@Override
	public ContextRef getContextRefType() {return getType();}

	/**
	 * Each copy-as method here returns a new ParameterView4 from toView, so the ParameterView4
	 * cast rule applies to all of them.
	 */
	@Override
	public ChainCopyBase copyAsChainCopyBase() {return toView();}

	@Override
	public Sourced getSourcedType() {return getType();}

	@Override
	public BaseObject2 copyAsBaseObject() {return toView();}

	@Override
	public ChangeKind getChangeKindType() {return getType();}

	@Override
	public AbstractNode2 copyAsNode() {return toView();}

	@Override
	public ChangeKindSource getChangeKindSourceType() {return getType();}

	@Override
	public Copyable copyAsCopyable() {return toView();}

	@Override
	public ChainContext copyAsChainContext() {return toView();}

	@Override
	public Bindable2 getBindableType() {return getType();}

	/**
	 * Returns the toView copy and never calls super.clone, so the result is built by CopyFactory
	 * and not by field-by-field cloning.
	 */
	@Override
	public Object clone() {return toView();}

	/**
	 * The endpoint is the stored source Node, which is null until a source is set.
	 */
	@Override
	public Endpoint getEndpoint() {return getSource();}
}
