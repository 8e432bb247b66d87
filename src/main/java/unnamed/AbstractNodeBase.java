/*
 * Routes the typed accessors of parent nodes to two helpers: getNodeRole, getNodeSpec,
 * getContextRef and getBindable return the NodeKind singleton, while getChainCopy, copyBase,
 * getChainInfo, getChainContext and clone return the result of copy.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;

public abstract class AbstractNodeBase extends ParentNode implements NodeProvider {

  protected AbstractNodeBase() {
  }

  protected final void init() {
  }

  /**
   * Return a copy of this object created by the {@link CopyFactory}.
   */
  public NodeCopy copy() {
    // Each call constructs a new CopyFactory; the NodeCopy cast throws ClassCastException when the
    // runtime object is not a NodeCopy.
    return new CopyFactory().copy((NodeCopy) this);
  }

  public NodeKind getDefaultType() {
    return NodeKind.INSTANCE;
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
  public NodeRole getNodeRole() {
    return getDefaultType();
  }

  @Override
  public ParentNode copyBase() {
    return copy();
  }

  @Override
  public NodeSpec getNodeSpec() {
    return getDefaultType();
  }

  @Override
  public ChainInfo getChainInfo() {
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
