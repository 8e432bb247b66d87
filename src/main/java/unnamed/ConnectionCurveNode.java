/*
 * Track node for connection curves, built through create, which runs initialize (setUp on the
 * parent, then the empty init hook) and then finishCreate before asserting a valid identifier.
 * createState picks the cell state for a copied child: a CurveWidgetNode when the child is both a
 * LinkableNode and a CurveTarget, otherwise a default cell state from createCellState.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentNode;
import com.drarovan.flt.document.core.iface.LinkableNode;
import com.drarovan.ramona.core.ChainCopyBase;

public class ConnectionCurveNode extends AbstractTrackNode implements CurveSource {

  /** Construct and initialize model instances. */
  public static ConnectionCurveNode create(ClipOwner clipOwner, ClipSource clipSource) {
    final ConnectionCurveNode node = new ConnectionCurveNode();
    node.initialize(clipOwner, clipSource);
    node.finishCreate();
    assert Validity.isValid(node.getIdentifier());
    return node;
  }

  protected ConnectionCurveNode() {
  }

  /**
   * Initialize common properties.
   */
  protected final void initialize(ClipOwner clipOwner, ClipSource clipSource) {
    super.setUp(clipOwner, clipSource);
    init();
  }

  @Override
  protected boolean isCopyable() {
    return true;
  }

  /**
   * Creates a widget node for linkable curve targets, otherwise the default cell state.
   */
  @Override
  protected CellStateBase createState(ChainCopyBase copyBase) {
    final ClipParent clipParent = getClipParent();

    // isLinked is computed before the type test, so it runs even when the default branch does not
    // use it.
    final boolean isLinked = ConnectionCurveNode.this.isLinked(copyBase);
    if (copyBase instanceof LinkableNode && copyBase instanceof CurveTarget) {

      return CurveWidgetNode.create(clipParent, (CurveTarget) copyBase, isLinked, this);
    } else {
      return createCellState((DocumentNode) copyBase, (ClipHolder) clipParent);
    }

  }
}
