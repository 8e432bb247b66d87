/*
 * Base for widget nodes that answers each typed accessor through one of two helpers.
 * Type-describing accessors (widget type, spec, meta, clip source, cell widget spec, device
 * widget, clip controller, bindable and context ref) return the AudioTrackLayerWidgetType
 * singleton, whose model class is LayerWidgetNode. Node-returning accessors (chain copy, copyBase,
 * widget view and state, clip router, base object, cell state, clip controller node, chain
 * context, clone) return a copy made by CopyFactory. No fields are declared, and init is an empty
 * final hook.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractWidgetBase extends WidgetParent implements WidgetInterface {

  protected AbstractWidgetBase() {
  }

  protected final void init() {
  }

  /**
   * Return a copy of this object created by the {@link CopyFactory}.
   */
  public LayerWidgetNode copy() {
    // The cast requires this to be a LayerWidgetNode at runtime; otherwise a ClassCastException is
    // thrown before the factory is called.
    return new CopyFactory().copy((LayerWidgetNode) this);
  }

  /**
   * Unless a subclass overrides this, every instance reports the same AudioTrackLayerWidgetType
   * regardless of its concrete class.
   */
  public AudioTrackLayerWidgetType getDefaultType() {
    return AudioTrackLayerWidgetType.INSTANCE;
  }

  @Override
  public void validate() throws InvariantFailedException {
    super.validate();
  }

  @Override
  public ContextRef getContextRef() {
    return getDefaultType();
  }

  @Override
  public ChainCopyBase getChainCopy() {
    return copy();
  }

  @Override
  public WidgetTypeBase getWidgetType() {
    return getDefaultType();
  }

  @Override
  public WidgetParent copyBase() {
    return copy();
  }

  @Override
  public WidgetSpec getWidgetSpec() {
    return getDefaultType();
  }

  @Override
  public WidgetView getWidgetView() {
    return copy();
  }

  @Override
  public WidgetMeta getWidgetMeta() {
    return getDefaultType();
  }

  @Override
  public WidgetState getWidgetState() {
    return copy();
  }

  @Override
  public ClipSourceType getClipSource() {
    return getDefaultType();
  }

  @Override
  public ClipRouter getClipRouter() {
    return copy();
  }

  @Override
  public BaseCellWidgetSpec getBaseCellWidgetSpec() {
    return getDefaultType();
  }

  @Override
  public BaseCellWidget getBaseObject() {
    return copy();
  }

  @Override
  public AbstractDeviceWidget getDeviceWidget() {
    return getDefaultType();
  }

  @Override
  public CellStateBase getCellState() {
    return copy();
  }

  @Override
  public ClipController getClipController() {
    return getDefaultType();
  }

  @Override
  public ClipControllerNode getClipControllerNode() {
    return copy();
  }

  @Override
  public ChainContext getChainContext() {
    return copy();
  }

  @Override
  public ModelType getBindable() {
    return getDefaultType();
  }

  @Override
  public Object clone() {
    return copy();
  }
}
