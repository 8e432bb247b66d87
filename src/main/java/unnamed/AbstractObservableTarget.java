/*
 * Holds one optional ChannelTarget per object, takes ownership of it when the channel parameter is
 * declared strong, and notifies that object's listeners of each change. setTarget and dispose go
 * through replaceTarget. replaceTarget detaches the old target, installs and possibly adopts the
 * new one, runs the validateTarget and onTargetChanged hooks, fires the listeners, and only then
 * releases ownership of the old target. Listener sets sit in a static map shared by all instances
 * and keyed by object. An evaluator is built on demand, exposes the binding as the variable
 * "channel", and is cached until invalidated.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChannelTarget;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.expression.eval.Evaluator;

import java.util.HashMap;

public abstract class AbstractObservableTarget extends AbstractTarget
    implements ObservableTarget {
  protected ChannelTarget target;
  private Evaluator evaluator;
  /**
   * Static: one map of ListenerSet values for all instances, created on the first
   * addChangeListener.
   */
  private static HashMap listenerMap;

  protected AbstractObservableTarget() {
    super();
  }

  protected final void configureDefaults() {
  }

  @Override
  public void dispose() {
    assert Invariants.check(!isDisposed());
    // Clearing the target first lets listeners see the final change to null, and it releases any
    // owned target before the listener entry is removed.
    setTarget(null);
    if (listenerMap != null)
      listenerMap.remove(this);
    super.dispose();
  }

  public ChannelProxy asChannelProxy() {
    return new CopyFactory().copy((ChannelProxy) this);
  }

  public DeviceChainPanelWidget getWidgetType() {
    return DeviceChainPanelWidget.INSTANCE;
  }

  @Override
  public Binding toBinding() {
    return getBinding();
  }

  /**
   * Hook run after a non-null target is stored and, when owned, adopted. The base version only
   * asserts that the target is non-null.
   */
  protected void validateTarget(ChannelTarget target) {
    assert target != null;
  }

  /**
   * Hook run on the outgoing target before the field is overwritten.
   */
  protected void detachTarget(ChannelTarget oldTarget) {
    assert oldTarget != null;
  }

  public ChannelTarget getTarget() {
    assert Invariants.check(isAccessAllowed());
    return target;
  }

  /**
   * Builds a new BindingSpec for the channel parameter on each call.
   */
  public BindingSpec getBinding() {
    assert Invariants.check(isAccessAllowed());
    return new BindingSpec(this,
                           getWidgetType().getChannelParameter());
  }

  public void setTarget(ChannelTarget newTarget) {
    assert Invariants.check(isAccessAllowed());
    assert Invariants.check(newTarget == null || newTarget instanceof ChannelTarget);
    assert Invariants.check(isAccessAllowed());
    replaceTarget(newTarget);
  }

  protected void replaceTarget(ChannelTarget target) {
    assert target == null || target instanceof ChannelTarget;
    assert isAccessAllowed();
    // A strongly referenced target is owned by this object.
    boolean ownTarget = getWidgetType().getChannelParameter().getReferenceStrength() == ReferenceStrength.STRONG;
    // Only a real change goes on from here. Setting the same or an equal target, or null over
    // null, does nothing.
    if ((this.target == null && target != null) || (this.target != null && !this.target.equals(target))) {
      ChannelTarget oldTarget = this.target;
      if (this.target != null)
        detachTarget(this.target);
      this.target = target;
      if (target != null && ownTarget) {
        // When owned, the new target records this object as its owner under the channel parameter
        // and is attached as a child chain context, so it must also be a ChainContext.
        target.setOwner(getWidgetType().getChannelParameter(), this);
        attachChild((ChainContext) target);
      }
      if (target != null) {
        validateTarget(target);
      }
      onTargetChanged(oldTarget);
      if (listenerMap != null) {
        ListenerSet listeners = (ListenerSet) listenerMap.get(this);
        // Listeners receive the new target and then the old one. At this point the old target
        // still names this object as its owner.
        if (listeners != null)
          listeners.fireValueChanged(new BindingSpec(this, getWidgetType().getChannelParameter()), target, oldTarget);
      }
      // Ownership of the old target is cleared last, and only under the same strong-reference rule
      // that granted it.
      if (oldTarget != null && ownTarget)
        oldTarget.setOwner((ChangeContext) null, (ChainContext) null);
    }
  }

  protected void onTargetChanged(ChannelTarget oldTarget) {
    assert Invariants.check(isAccessAllowed());
  }

  public void addChangeListener(ValueListener listener) {
    assert Invariants.check(listener != null);
    assert Invariants.check(isAccessAllowed());
    assert Invariants.check(!isDisposed());
    if (listenerMap == null)
      listenerMap = new HashMap();
    ListenerSet listeners = (ListenerSet) listenerMap.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      listenerMap.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  public void removeChangeListener(ValueListener listener) {
    assert Invariants.check(listener != null);
    assert Invariants.check(isAccessAllowed());
    assert Invariants.check(listenerMap != null);
    if (listenerMap != null) {
      ListenerSet listeners = (ListenerSet) listenerMap.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          listenerMap.remove(this);
      }
    }
  }

  @Override
  public boolean supportsEvaluation() {
    return true;
  }

  @Override
  public Evaluator getEvaluator() {
    assert isInitialized();
    assert supportsEvaluation();
    // Created lazily and cached. invalidateEvaluator resets the field, so the next call builds a
    // fresh evaluator.
    if (evaluator == null)
      evaluator = createEvaluator();
    return evaluator;
  }

  @Override
  protected void invalidateEvaluator() {
    assert supportsEvaluation();
    super.invalidateEvaluator();
    evaluator = null;
  }

  @Override
  protected void addVariables(Evaluator evaluator) {
    super.addVariables(evaluator);
    // Makes the channel binding available to expressions under the name channel, after the
    // superclass variables.
    evaluator.defineVariable("channel", getBinding());
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
  }

  /**
   * The view getters below return the shared DeviceChainPanelWidget instance, and every copyAs
   * method and clone return a new ChannelProxy copy.
   */
  @Override
  public ContextRef getContextRef() {
    return getWidgetType();
  }

  @Override
  public ChainCopyBase copyAsChainCopyBase() {
    return asChannelProxy();
  }

  @Override
  public PanelWidget getPanelWidget() {
    return getWidgetType();
  }

  @Override
  public AbstractTarget copyAsTarget() {
    return asChannelProxy();
  }

  @Override
  public PanelWidgetRef getPanelWidgetRef() {
    return getWidgetType();
  }

  @Override
  public PanelObject copyAsPanelObject() {
    return asChannelProxy();
  }

  @Override
  public HeaderView getHeaderView() {
    return getWidgetType();
  }

  @Override
  public HeaderRef copyAsHeaderRef() {
    return asChannelProxy();
  }

  @Override
  public FrameView getFrameView() {
    return getWidgetType();
  }

  @Override
  public FooterRef copyAsFooterRef() {
    return asChannelProxy();
  }

  @Override
  public BaseCellWidgetSpec getCellWidgetSpec() {
    return getWidgetType();
  }

  @Override
  public BaseObject5 copyAsBaseObject5() {
    return asChannelProxy();
  }

  @Override
  public AbstractDeviceWidget getDeviceWidget() {
    return getWidgetType();
  }

  @Override
  public CellStateBase copyAsCellState() {
    return asChannelProxy();
  }

  @Override
  public ClipController getClipController() {
    return getWidgetType();
  }

  @Override
  public BaseObject7 copyAsBaseObject7() {
    return asChannelProxy();
  }

  @Override
  public ChainContext copyAsChainContext() {
    return asChannelProxy();
  }

  @Override
  public Bindable2 getBindable() {
    return getWidgetType();
  }

  @Override
  public Object clone() {
    return asChannelProxy();
  }
}
