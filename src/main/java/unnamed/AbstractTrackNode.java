/*
 * Base for track nodes, extended here by ConnectionCurveNode, that answers its typed accessors in
 * two ways. Type-describing accessors, including the header, frame, cell widget spec, device
 * widget and clip controller views, return the TrackKind singleton. Node-returning ones, such as
 * track state, header and footer refs, cell state and clip controller node, return a copy made
 * through CopyFactory. validate adds nothing to the parent check, and init is an empty final hook
 * that ConnectionCurveNode.initialize calls after setUp.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractTrackNode extends NodeBase implements TrackSource {

  protected AbstractTrackNode() {
  }

  protected final void init() {
  }

  /**
   * Return a copy of this object created by the {@link CopyFactory}.
   */
  public ConnectionCurveNode copy() {
    // The cast targets ConnectionCurveNode, so calling copy on an instance that is not a
    // ConnectionCurveNode throws ClassCastException before the factory runs.
    return new CopyFactory().copy((ConnectionCurveNode) this);
  }

  public TrackKind getDefaultType() {
    return TrackKind.INSTANCE;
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
  public TrackSpec getTrackSpec() {
    return getDefaultType();
  }

  @Override
  public NodeBase copyBase() {
    return copy();
  }

  @Override
  public TrackRef getTrackRef() {
    return getDefaultType();
  }

  @Override
  public TrackNodeState getTrackState() {
    return copy();
  }

  @Override
  public HeaderView getHeaderView() {
    return getDefaultType();
  }

  @Override
  public HeaderRef getHeaderRef() {
    return copy();
  }

  @Override
  public FrameView getFrameView() {
    return getDefaultType();
  }

  @Override
  public FooterRef getFooterRef() {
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
