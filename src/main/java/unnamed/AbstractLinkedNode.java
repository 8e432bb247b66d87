/*
 * Holds seven required part references and one optional clip reference for a node, and keeps every
 * change to them in step with reference bookkeeping, referrer links and change listeners.
 * Subclasses call initRefs once to fill the seven required fields and supply a Controller through
 * createController, which onInit or load builds and attaches under the shared context's
 * controller. Within this class, a reference changes after setup only through its setter, which
 * registers the change, links the new value, runs an overridable hook, notifies listeners and
 * finally unlinks the old value. Listener sets live in static maps keyed by node and shared by all
 * instances, and onDispose drops this node's entries from each map.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;

/**
 * Abstract because the controller comes from createController. Every check of the form
 * assertionsDisabled plus WidgetTheme.isAvailable runs only when Java assertions are enabled for
 * this class, since assertionsDisabled is read once from desiredAssertionStatus when the class
 * initializes.
 */
public abstract class AbstractLinkedNode extends BaseObject8 implements LinkedApi {

	//[begin] references

	// Source
	private static HashMap sourceListeners;

	/**
	 * Set by initRefs and replaced through setSourceRef. The static sourceListeners map declared
	 * just above belongs to all nodes, maps each node to its ListenerSet, and is created on the
	 * first addSourceListener call on any node; each other reference has a matching static map.
	 */
	protected MonitorPart sourceRef;

	// Target
	private static HashMap targetListeners;

	protected MonitorPart targetRef;

	// Output
	private static HashMap outputListeners;

	protected MonitorPart outputRef;

	// Input
	private static HashMap inputListeners;

	protected MonitorPart inputRef;

	// Left
	private static HashMap leftListeners;

	protected MonitorPart leftRef;

	// Right
	private static HashMap rightListeners;

	protected MonitorPart rightRef;

	// Main
	private static HashMap mainListeners;

	/**
	 * mainRef is typed Node2, unlike the six MonitorPart references above, and its public setter
	 * takes a SourceRef2.
	 */
	protected Node2 mainRef;

	// Mix
	private static HashMap mixListeners;

	/**
	 * Unlike the other references, mixRef is not set by initRefs, so it starts as null, and
	 * setMixRef may set it back to null.
	 */
	protected ClipData mixRef;

	//[end]

	protected Controller controller;

	/**
	 * Sets nothing, so until initRefs runs every reference field, including mixRef, is null and
	 * the getters return null.
	 */
	protected AbstractLinkedNode()
	{

	}

	/**
	 * Initialize references.
	 */
	protected final void initRefs(MonitorPart sourceRef0, MonitorPart targetRef0, MonitorPart outputRef0, MonitorPart inputRef0, MonitorPart leftRef0, MonitorPart rightRef0,
	  Node2 mainRef0)
	{
		//[begin] references

		// Source
		if (!assertionsDisabled && !WidgetTheme.isAvailable(sourceRef0 != null)) {
			throw new AssertionError();
		}
		// initRefs assigns the fields directly, so unlike the setters it registers no reference
		// change, sets no referrer and fires no listener. The non-null checks run only with
		// assertions enabled, and mixRef is left untouched.
		this.sourceRef = sourceRef0;

		// Target
		if (!assertionsDisabled && !WidgetTheme.isAvailable(targetRef0 != null)) {
			throw new AssertionError();
		}
		this.targetRef = targetRef0;

		// Output
		if (!assertionsDisabled && !WidgetTheme.isAvailable(outputRef0 != null)) {
			throw new AssertionError();
		}
		this.outputRef = outputRef0;

		// Input
		if (!assertionsDisabled && !WidgetTheme.isAvailable(inputRef0 != null)) {
			throw new AssertionError();
		}
		this.inputRef = inputRef0;

		// Left
		if (!assertionsDisabled && !WidgetTheme.isAvailable(leftRef0 != null)) {
			throw new AssertionError();
		}
		this.leftRef = leftRef0;

		// Right
		if (!assertionsDisabled && !WidgetTheme.isAvailable(rightRef0 != null)) {
			throw new AssertionError();
		}
		this.rightRef = rightRef0;

		// Main
		if (!assertionsDisabled && !WidgetTheme.isAvailable(mainRef0 != null)) {
			throw new AssertionError();
		}
		this.mainRef = mainRef0;

		//[end]
	}

	/**
	 * Initialize node.
	 */
	@Override
	protected void onInit()
	{
		// Base initialization runs first, then the controller is created and attached.
		super.onInit();
		this.controller = createController();
		// Attaches the new controller with the shared LinkedContext's controller as the first
		// argument and this node as the second.
		this.controller.setOwner(getContext().getController(), this);
	}

	/**
	 * Called from onInit each time it runs and from load only when no controller exists yet; the
	 * result is stored in the controller field.
	 */
	protected abstract Controller createController();

	/**
	 * Restores the node from the reader, then creates and attaches a controller only when none
	 * exists. A node that went through onInit before load keeps its first controller, while a node
	 * built by loading alone still gets one. An InvalidDocumentException from super.load
	 * propagates before any controller is made.
	 */
	@Override
	public void load(DocumentReader reader) throws InvalidDocumentException
	{
		super.load(reader);
		if (this.controller == null) {
			this.controller = createController();
			this.controller.setOwner(getContext().getController(), this);
		}
	}

	/**
	 * Removes this node's listener set from each of the eight static maps before base disposal.
	 * The maps are static and keyed by the node, so without this they would keep the node and its
	 * listeners reachable after disposal. Maps that were never created are skipped by the null
	 * checks.
	 */
	@Override
	public void onDispose()
	{
		// With assertions enabled, disposing a node twice fails here before any map is touched.
		if (!assertionsDisabled && !WidgetTheme.isAvailable(!isDisposed())) {
			throw new AssertionError();
		}
		//[begin] references
		// Source
		if (sourceListeners != null) sourceListeners.remove(this);
		// Target
		if (targetListeners != null) targetListeners.remove(this);
		// Output
		if (outputListeners != null) outputListeners.remove(this);
		// Input
		if (inputListeners != null) inputListeners.remove(this);
		// Left
		if (leftListeners != null) leftListeners.remove(this);
		// Right
		if (rightListeners != null) rightListeners.remove(this);
		// Main
		if (mainListeners != null) mainListeners.remove(this);
		// Mix
		if (mixListeners != null) mixListeners.remove(this);
		//[end]
		super.onDispose();
	}

	/**
	 * Builds a fresh CopyFactory on each call and copies this node through it. copyNode, copyBase,
	 * copyAsNode and clone near the end all route here.
	 */
	public BookmarkPart copy()
	{
		// The cast throws ClassCastException if the concrete subclass is not a BookmarkPart.
		return new CopyFactory().copy((BookmarkPart)this);
	}

	//--------------------------
	// getContext
	//--------------------------

	//[begin] accessors

	public LinkedContext getContext()
	{
		// Every node returns the same LinkedContext singleton, so the reference specs used by the
		// setters and the controller used in onInit are shared by all instances.
		return LinkedContext.INSTANCE;
	}

	//--------------------------
	// getSourceRef
	//--------------------------

	public MonitorPart getSourceRef()
	{
		// With assertions enabled, reading a reference from a node that is not attached fails;
		// with them disabled the field is returned as is, which is null before initRefs.
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		return this.sourceRef;
	}

	//--------------------------
	// setSourceRef
	//--------------------------

	public void setSourceRef(Settable value)
	{
		// Public entry that takes the wider Settable type, asserts the value is a MonitorPart and
		// then casts. With assertions disabled, a non-MonitorPart value fails with
		// ClassCastException at the cast, while null passes the cast and then fails with
		// NullPointerException when the protected setter calls equals on it.
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(value instanceof MonitorPart)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		setSourceRef((MonitorPart)value);
	}

	/**
	 * Performs the change in a fixed order: register, swap the field, link the new value, run the
	 * hook, notify listeners, unlink the old value. The old value is unlinked last, so the hook
	 * and the listeners run while both values are still linked.
	 */
	protected void setSourceRef(MonitorPart value)
	{
		MonitorPart oldValue;
		boolean strongRefs;

		if (!assertionsDisabled && value == null) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !(value instanceof MonitorPart)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !isAttached()) {
			throw new AssertionError();
		}

		// Strength is read from the shared source spec once per call. When it is not STRONG the
		// setter skips setReferrer and addStrongReference and never unlinks the old value, but it
		// still registers the change, runs the hook and notifies listeners.
		strongRefs = getContext().sourceRefSpec().getStrength() == ReferenceStrength.STRONG;

		// An equal value changes nothing: no registration, hook or event. When the field is still
		// null, value.equals(null) is false under the equals contract, so the change goes through.
		if (!value.equals(this.sourceRef)) {
			// Registers changing connection
			registerReferenceChange(getContext().sourceRefSpec(), this, value, false);

			// oldValue is captured before the swap so the hook, the event and the final unlink all
			// see the previous reference.
			oldValue = this.sourceRef;
			// The field is updated before the hook, so if onSourceRefChanged throws, the node
			// already holds the new value and the new value is already linked, but listeners are
			// not told and the old value keeps its referrer.
			this.sourceRef = value;

			if (value != null && strongRefs) {
				value.setReferrer(getContext().sourceRefSpec(), this);
				addStrongReference(value);
			}

			// Virtual method, able to throw
			onSourceRefChanged(oldValue);

			// Sends event
			if (sourceListeners != null) {
				// Only the set stored under this node, found through its equals and hashCode, is
				// fired; sets of other nodes in the shared map are left alone.
				ListenerSet listeners = (ListenerSet) sourceListeners.get(this);
				if (listeners != null) {
					// Listeners receive a BindingSpec pairing this node with the source spec, then
					// the new value, then the old value, in that order.
					listeners.fireValueChanged(new BindingSpec(this, getContext().sourceRefSpec()), value, oldValue);
				}
			}

			// Finally, releases reference
			if (oldValue != null && strongRefs) {
				// Finalizes connection
				oldValue.setReferrer(null, null);
			}
		}
	}

	/**
	 * @see #setSourceRef(MonitorPart)
	 */
	protected void onSourceRefChanged(MonitorPart oldValue)
	{
		// Default hook only checks attachment. An override runs after the field and the referrer
		// are updated and before listeners hear of the change; its argument is the previous value,
		// while the field already holds the new one.
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}
	}

	/**
	 * All listeners of one node for this reference share one ListenerSet; how duplicates are
	 * treated is left to ListenerSet.addListener.
	 */
	public void addSourceListener(ValueListener listener)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(listener != null)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(!isDisposed())) {
			throw new AssertionError();
		}

		// The shared map is created lazily on the first add by any node and is never set back to
		// null afterwards.
		if (sourceListeners == null) {
			sourceListeners = new HashMap();
		}

		// A node's set is created with its first listener and removed when removeSourceListener
		// empties it or when onDispose runs.
		ListenerSet listeners = (ListenerSet) sourceListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			sourceListeners.put(this, listeners);
		}

		listeners.addListener(listener);
	}

	public void removeSourceListener(ValueListener listener)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(listener != null)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		// With assertions enabled, removing before any node has added a source listener fails
		// here; with them disabled, the guard below turns that call into a no-op, as it does for a
		// node without a set.
		if (!assertionsDisabled && !WidgetTheme.isAvailable(sourceListeners != null)) {
			throw new AssertionError();
		}

		if (sourceListeners != null) {
			ListenerSet listeners = (ListenerSet) sourceListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				// Dropping an emptied set keeps the shared map from holding nodes without
				// listeners; the next add creates a fresh set.
				if (listeners.getListenerCount() == 0) sourceListeners.remove(this);
			}
		}
	}

	//--------------------------
	// getTargetRef
	//--------------------------

	public MonitorPart getTargetRef()
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		return this.targetRef;
	}

	//--------------------------
	// setTargetRef
	//--------------------------

	public void setTargetRef(Settable value)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(value instanceof MonitorPart)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		setTargetRef((MonitorPart)value);
	}

	/**
	 * Same order of steps as setSourceRef, using the target spec for strength, registration,
	 * linking and the event, and targetListeners for notification.
	 */
	protected void setTargetRef(MonitorPart value)
	{
		MonitorPart oldValue;
		boolean strongRefs;

		if (!assertionsDisabled && value == null) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !(value instanceof MonitorPart)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !isAttached()) {
			throw new AssertionError();
		}

		strongRefs = getContext().targetRefSpec().getStrength() == ReferenceStrength.STRONG;

		if (!value.equals(this.targetRef)) {
			// Registers changing connection
			registerReferenceChange(getContext().targetRefSpec(), this, value, false);

			oldValue = this.targetRef;
			// As with the source reference, a throwing onTargetRefChanged leaves the new value
			// stored and linked, with no event sent and the old value still linked.
			this.targetRef = value;

			if (value != null && strongRefs) {
				value.setReferrer(getContext().targetRefSpec(), this);
				addStrongReference(value);
			}

			// Virtual method, able to throw
			onTargetRefChanged(oldValue);

			// Sends event
			if (targetListeners != null) {
				ListenerSet listeners = (ListenerSet) targetListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(new BindingSpec(this, getContext().targetRefSpec()), value, oldValue);
				}
			}

			// Finally, releases reference
			if (oldValue != null && strongRefs) {
				// Finalizes connection
				oldValue.setReferrer(null, null);
			}
		}
	}

	/**
	 * @see #setTargetRef(MonitorPart)
	 */
	protected void onTargetRefChanged(MonitorPart oldValue)
	{
		// Default target hook only checks attachment; overrides see the previous value while the
		// field holds the new one.
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}
	}

	public void addTargetListener(ValueListener listener)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(listener != null)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(!isDisposed())) {
			throw new AssertionError();
		}

		// The target map, like the source map, is created on the first add by any node and shared
		// by all nodes.
		if (targetListeners == null) {
			targetListeners = new HashMap();
		}

		ListenerSet listeners = (ListenerSet) targetListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			targetListeners.put(this, listeners);
		}

		listeners.addListener(listener);
	}

	public void removeTargetListener(ValueListener listener)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(listener != null)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(targetListeners != null)) {
			throw new AssertionError();
		}

		if (targetListeners != null) {
			ListenerSet listeners = (ListenerSet) targetListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				// The emptied set is dropped so a later addTargetListener starts from a new set.
				if (listeners.getListenerCount() == 0) targetListeners.remove(this);
			}
		}
	}

	//--------------------------
	// getOutputRef
	//--------------------------

	public MonitorPart getOutputRef()
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		return this.outputRef;
	}

	//--------------------------
	// setOutputRef
	//--------------------------

	public void setOutputRef(Settable value)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(value instanceof MonitorPart)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		setOutputRef((MonitorPart)value);
	}

	/**
	 * Same order of steps as setSourceRef; for this reference the spec used for strength,
	 * registration, linking and the event is mixRefOwner from the context.
	 */
	protected void setOutputRef(MonitorPart value)
	{
		MonitorPart oldValue;
		boolean strongRefs;

		if (!assertionsDisabled && value == null) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !(value instanceof MonitorPart)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !isAttached()) {
			throw new AssertionError();
		}

		strongRefs = getContext().mixRefOwner().getStrength() == ReferenceStrength.STRONG;

		if (!value.equals(this.outputRef)) {
			// Registers changing connection
			registerReferenceChange(getContext().mixRefOwner(), this, value, false);

			oldValue = this.outputRef;
			this.outputRef = value;

			if (value != null && strongRefs) {
				value.setReferrer(getContext().mixRefOwner(), this);
				addStrongReference(value);
			}

			// Virtual method, able to throw
			onOutputRefChanged(oldValue);

			// Sends event
			if (outputListeners != null) {
				ListenerSet listeners = (ListenerSet) outputListeners.get(this);
				if (listeners != null) {
					// The BindingSpec sent to output listeners carries the same mixRefOwner spec
					// used for registration.
					listeners.fireValueChanged(new BindingSpec(this, getContext().mixRefOwner()), value, oldValue);
				}
			}

			// Finally, releases reference
			if (oldValue != null && strongRefs) {
				// Finalizes connection
				oldValue.setReferrer(null, null);
			}
		}
	}

	/**
	 * @see #setOutputRef(MonitorPart)
	 */
	protected void onOutputRefChanged(MonitorPart oldValue)
	{
		// Default output hook only checks attachment; it runs before output listeners are
		// notified.
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}
	}

	public void addOutputListener(ValueListener listener)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(listener != null)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(!isDisposed())) {
			throw new AssertionError();
		}

		if (outputListeners == null) {
			outputListeners = new HashMap();
		}

		ListenerSet listeners = (ListenerSet) outputListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			outputListeners.put(this, listeners);
		}

		listeners.addListener(listener);
	}

	public void removeOutputListener(ValueListener listener)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(listener != null)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(outputListeners != null)) {
			throw new AssertionError();
		}

		if (outputListeners != null) {
			ListenerSet listeners = (ListenerSet) outputListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) outputListeners.remove(this);
			}
		}
	}

	//--------------------------
	// getInputRef
	//--------------------------

	public MonitorPart getInputRef()
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		return this.inputRef;
	}

	//--------------------------
	// setInputRef
	//--------------------------

	public void setInputRef(Settable value)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(value instanceof MonitorPart)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		setInputRef((MonitorPart)value);
	}

	/**
	 * Same order of steps as setSourceRef, with the input spec and inputListeners.
	 */
	protected void setInputRef(MonitorPart value)
	{
		MonitorPart oldValue;
		boolean strongRefs;

		if (!assertionsDisabled && value == null) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !(value instanceof MonitorPart)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !isAttached()) {
			throw new AssertionError();
		}

		// When the input spec is not STRONG, neither the new nor the old value has its referrer
		// changed here.
		strongRefs = getContext().inputRefSpec().getStrength() == ReferenceStrength.STRONG;

		if (!value.equals(this.inputRef)) {
			// Registers changing connection
			registerReferenceChange(getContext().inputRefSpec(), this, value, false);

			oldValue = this.inputRef;
			this.inputRef = value;

			if (value != null && strongRefs) {
				value.setReferrer(getContext().inputRefSpec(), this);
				addStrongReference(value);
			}

			// Virtual method, able to throw
			onInputRefChanged(oldValue);

			// Sends event
			if (inputListeners != null) {
				ListenerSet listeners = (ListenerSet) inputListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(new BindingSpec(this, getContext().inputRefSpec()), value, oldValue);
				}
			}

			// Finally, releases reference
			if (oldValue != null && strongRefs) {
				// Finalizes connection
				oldValue.setReferrer(null, null);
			}
		}
	}

	/**
	 * @see #setInputRef(MonitorPart)
	 */
	protected void onInputRefChanged(MonitorPart oldValue)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}
	}

	public void addInputListener(ValueListener listener)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(listener != null)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(!isDisposed())) {
			throw new AssertionError();
		}

		if (inputListeners == null) {
			inputListeners = new HashMap();
		}

		ListenerSet listeners = (ListenerSet) inputListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			inputListeners.put(this, listeners);
		}

		// Adds to this node's input set, creating the shared map and the set on first use.
		listeners.addListener(listener);
	}

	public void removeInputListener(ValueListener listener)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(listener != null)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(inputListeners != null)) {
			throw new AssertionError();
		}

		if (inputListeners != null) {
			ListenerSet listeners = (ListenerSet) inputListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) inputListeners.remove(this);
			}
		}
	}

	//--------------------------
	// getLeftRef
	//--------------------------

	public MonitorPart getLeftRef()
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		return this.leftRef;
	}

	//--------------------------
	// setLeftRef
	//--------------------------

	public void setLeftRef(Settable value)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(value instanceof MonitorPart)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		setLeftRef((MonitorPart)value);
	}

	/**
	 * Same order of steps as setSourceRef, with the left spec and leftListeners.
	 */
	protected void setLeftRef(MonitorPart value)
	{
		MonitorPart oldValue;
		boolean strongRefs;

		if (!assertionsDisabled && value == null) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !(value instanceof MonitorPart)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !isAttached()) {
			throw new AssertionError();
		}

		strongRefs = getContext().leftRefSpec().getStrength() == ReferenceStrength.STRONG;

		if (!value.equals(this.leftRef)) {
			// Registers changing connection
			registerReferenceChange(getContext().leftRefSpec(), this, value, false);

			oldValue = this.leftRef;
			this.leftRef = value;

			if (value != null && strongRefs) {
				// The new value records the left spec and this node as its referrer before
				// addStrongReference registers it.
				value.setReferrer(getContext().leftRefSpec(), this);
				addStrongReference(value);
			}

			// Virtual method, able to throw
			onLeftRefChanged(oldValue);

			// Sends event
			if (leftListeners != null) {
				ListenerSet listeners = (ListenerSet) leftListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(new BindingSpec(this, getContext().leftRefSpec()), value, oldValue);
				}
			}

			// Finally, releases reference
			if (oldValue != null && strongRefs) {
				// Finalizes connection
				oldValue.setReferrer(null, null);
			}
		}
	}

	/**
	 * @see #setLeftRef(MonitorPart)
	 */
	protected void onLeftRefChanged(MonitorPart oldValue)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}
	}

	public void addLeftListener(ValueListener listener)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(listener != null)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(!isDisposed())) {
			throw new AssertionError();
		}

		if (leftListeners == null) {
			leftListeners = new HashMap();
		}

		ListenerSet listeners = (ListenerSet) leftListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			leftListeners.put(this, listeners);
		}

		listeners.addListener(listener);
	}

	public void removeLeftListener(ValueListener listener)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(listener != null)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(leftListeners != null)) {
			throw new AssertionError();
		}

		if (leftListeners != null) {
			ListenerSet listeners = (ListenerSet) leftListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				// The emptied left set is removed from the shared map so it does not outlive its
				// last listener.
				if (listeners.getListenerCount() == 0) leftListeners.remove(this);
			}
		}
	}

	//--------------------------
	// getRightRef
	//--------------------------

	public MonitorPart getRightRef()
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		return this.rightRef;
	}

	//--------------------------
	// setRightRef
	//--------------------------

	public void setRightRef(Settable value)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(value instanceof MonitorPart)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		setRightRef((MonitorPart)value);
	}

	/**
	 * Same order of steps as setSourceRef, with the right spec and rightListeners.
	 */
	protected void setRightRef(MonitorPart value)
	{
		MonitorPart oldValue;
		boolean strongRefs;

		if (!assertionsDisabled && value == null) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !(value instanceof MonitorPart)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !isAttached()) {
			throw new AssertionError();
		}

		strongRefs = getContext().rightRefSpec().getStrength() == ReferenceStrength.STRONG;

		if (!value.equals(this.rightRef)) {
			// Registers changing connection
			registerReferenceChange(getContext().rightRefSpec(), this, value, false);

			oldValue = this.rightRef;
			this.rightRef = value;

			if (value != null && strongRefs) {
				// The new value records the right spec and this node as its referrer before
				// addStrongReference registers it.
				value.setReferrer(getContext().rightRefSpec(), this);
				addStrongReference(value);
			}

			// Virtual method, able to throw
			onRightRefChanged(oldValue);

			// Sends event
			if (rightListeners != null) {
				ListenerSet listeners = (ListenerSet) rightListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(new BindingSpec(this, getContext().rightRefSpec()), value, oldValue);
				}
			}

			// Finally, releases reference
			if (oldValue != null && strongRefs) {
				// Finalizes connection
				oldValue.setReferrer(null, null);
			}
		}
	}

	/**
	 * @see #setRightRef(MonitorPart)
	 */
	protected void onRightRefChanged(MonitorPart oldValue)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}
	}

	public void addRightListener(ValueListener listener)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(listener != null)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(!isDisposed())) {
			throw new AssertionError();
		}

		if (rightListeners == null) {
			rightListeners = new HashMap();
		}

		ListenerSet listeners = (ListenerSet) rightListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			rightListeners.put(this, listeners);
		}

		listeners.addListener(listener);
	}

	public void removeRightListener(ValueListener listener)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(listener != null)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(rightListeners != null)) {
			throw new AssertionError();
		}

		if (rightListeners != null) {
			ListenerSet listeners = (ListenerSet) rightListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				// The emptied right set is removed from the shared map so it does not outlive its
				// last listener.
				if (listeners.getListenerCount() == 0) rightListeners.remove(this);
			}
		}
	}

	//--------------------------
	// getMainRef
	//--------------------------

	public Node2 getMainRef()
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		return this.mainRef;
	}

	//--------------------------
	// setMainRef
	//--------------------------

	public void setMainRef(SourceRef2 value)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		// The check is against Node2 because mainRef is typed Node2, unlike the MonitorPart
		// references; with assertions disabled a wrong type fails at the cast below.
		if (!assertionsDisabled && !WidgetTheme.isAvailable(value instanceof Node2)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		setMainRef((Node2)value);
	}

	/**
	 * Same order of steps as setSourceRef, with the main spec and mainListeners, on a Node2 value.
	 */
	protected void setMainRef(Node2 value)
	{
		Node2 oldValue;
		boolean strongRefs;

		if (!assertionsDisabled && value == null) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !(value instanceof Node2)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !isAttached()) {
			throw new AssertionError();
		}

		strongRefs = getContext().mainRefSpec().getStrength() == ReferenceStrength.STRONG;

		if (!value.equals(this.mainRef)) {
			// Registers changing connection
			registerReferenceChange(getContext().mainRefSpec(), this, value, false);

			oldValue = this.mainRef;
			this.mainRef = value;

			if (value != null && strongRefs) {
				// The new Node2 records the main spec and this node as its referrer before
				// addStrongReference registers it.
				value.setReferrer(getContext().mainRefSpec(), this);
				addStrongReference(value);
			}

			// Virtual method, able to throw
			onMainRefChanged(oldValue);

			// Sends event
			if (mainListeners != null) {
				ListenerSet listeners = (ListenerSet) mainListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(new BindingSpec(this, getContext().mainRefSpec()), value, oldValue);
				}
			}

			// Finally, releases reference
			if (oldValue != null && strongRefs) {
				// Finalizes connection
				oldValue.setReferrer(null, null);
			}
		}
	}

	/**
	 * @see #setMainRef(Node2)
	 */
	protected void onMainRefChanged(Node2 oldValue)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}
	}

	public void addMainListener(ValueListener listener)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(listener != null)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(!isDisposed())) {
			throw new AssertionError();
		}

		if (mainListeners == null) {
			mainListeners = new HashMap();
		}

		ListenerSet listeners = (ListenerSet) mainListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			mainListeners.put(this, listeners);
		}

		// Adds to this node's main set, creating the shared map and the set on first use.
		listeners.addListener(listener);
	}

	public void removeMainListener(ValueListener listener)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(listener != null)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(mainListeners != null)) {
			throw new AssertionError();
		}

		if (mainListeners != null) {
			ListenerSet listeners = (ListenerSet) mainListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0) mainListeners.remove(this);
			}
		}
	}

	//--------------------------
	// getMixRef
	//--------------------------

	public ClipData getMixRef()
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		return this.mixRef;
	}

	//--------------------------
	// setMixRef
	//--------------------------

	public void setMixRef(LayerRef value)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		// Unlike the other public setters, null is accepted here, and casting null to ClipData
		// succeeds, so passing null clears the mix reference.
		if (!assertionsDisabled && !WidgetTheme.isAvailable(value == null || value instanceof ClipData)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		setMixRef((ClipData)value);
	}

	protected void setMixRef(ClipData value)
	{
		ClipData oldValue;
		boolean strongRefs;

		// Only a non-null value is type-checked, since null is a valid mix value.
		if (!assertionsDisabled && value != null && !(value instanceof ClipData)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !isAttached()) {
			throw new AssertionError();
		}

		// The mix reference uses the controllerRef spec for its strength, registration, linking
		// and event.
		strongRefs = getContext().controllerRef().getStrength() == ReferenceStrength.STRONG;

		// Null-aware change test. Example: field null and value null gives false on both sides, so
		// nothing happens; field A and value null gives true through !A.equals(null), so the
		// reference is cleared and A is unlinked at the end when STRONG; field null and value B
		// gives true through the first clause.
		if ((this.mixRef == null && value != null) || 
				(this.mixRef != null && !this.mixRef.equals(value))) {
			// Registers changing connection
			registerReferenceChange(getContext().controllerRef(), this, value, false);

			oldValue = this.mixRef;
			this.mixRef = value;

			// Clearing to null skips linking, yet the old value is still unlinked below when the
			// spec is STRONG.
			if (value != null && strongRefs) {
				value.setReferrer(getContext().controllerRef(), this);
				addStrongReference(value);
			}

			// Virtual method, able to throw
			onMixRefChanged(oldValue);

			// Sends event
			if (mixListeners != null) {
				ListenerSet listeners = (ListenerSet) mixListeners.get(this);
				if (listeners != null) {
					// For this reference only, listeners may receive null as the new or the old
					// value.
					listeners.fireValueChanged(new BindingSpec(this, getContext().controllerRef()), value, oldValue);
				}
			}

			// Finally, releases reference
			if (oldValue != null && strongRefs) {
				// Finalizes connection
				oldValue.setReferrer(null, null);
			}
		}
	}

	/**
	 * @see #setMixRef(ClipData)
	 */
	protected void onMixRefChanged(ClipData oldValue)
	{
		// Default mix hook only checks attachment; its argument may be null when the mix reference
		// was set for the first time.
		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}
	}

	public void addMixListener(ValueListener listener)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(listener != null)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(!isDisposed())) {
			throw new AssertionError();
		}

		if (mixListeners == null) {
			mixListeners = new HashMap();
		}

		ListenerSet listeners = (ListenerSet) mixListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			mixListeners.put(this, listeners);
		}

		// Adds to this node's mix set, creating the shared map and the set on first use.
		listeners.addListener(listener);
	}

	public void removeMixListener(ValueListener listener)
	{
		if (!assertionsDisabled && !WidgetTheme.isAvailable(listener != null)) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(isAttached())) {
			throw new AssertionError();
		}

		if (!assertionsDisabled && !WidgetTheme.isAvailable(mixListeners != null)) {
			throw new AssertionError();
		}

		if (mixListeners != null) {
			ListenerSet listeners = (ListenerSet) mixListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				// The emptied mix set is removed from the shared map; onDispose also removes it if
				// listeners remain.
				if (listeners.getListenerCount() == 0) mixListeners.remove(this);
			}
		}
	}

	//[end]

	static final boolean assertionsDisabled
	  = !AbstractLinkedNode.class.desiredAssertionStatus();

	//--------------------------
	// getController
	//--------------------------

	public Controller getController()
	{
		// Null until onInit or load has created the controller.
		return this.controller;
	}

	/**
	 * getContainer, getContextNode and getHolder each return the shared LinkedContext singleton
	 * under a different declared type.
	 */
	@Override
	public ContextRef getContainer()
	{
		return getContext();
	}

	/**
	 * copyNode, copyBase, copyAsNode and clone each delegate to copy, so each returns a new
	 * CopyFactory copy of this node.
	 */
	@Override
	public ChainCopyBase copyNode()
	{
		return copy();
	}

	@Override
	public Container2 getContextNode()
	{
		return getContext();
	}

	@Override
	public BaseObject8 copyBase()
	{
		return copy();
	}

	@Override
	public ChainContext copyAsNode()
	{
		return copy();
	}

	@Override
	public Bindable2 getHolder() {
		return getContext();
	}

	/**
	 * Does not call Object.clone, so no Cloneable check or CloneNotSupportedException applies; the
	 * result is the CopyFactory copy.
	 */
	@Override
	public Object clone() {
		return copy();
	}
}
