/*
 * Fills in the typed accessors of signal nodes in two groups. The type-describing ones (context
 * ref, signal type, signal ref, id holder, bindable) return the SignalKind singleton. The
 * node-returning ones (chain copy, base copy, signal output, base node, chain context, clone)
 * delegate to copy. No state is kept here.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;

public abstract class AbstractSignalNode extends SignalNodeBase implements SignalProvider {

  protected AbstractSignalNode() {
  }

  protected final void init() {
  }

  /**
   * Return a copy of this object created by the {@link CopyFactory}.
   */
  public SignalCopy copy() {
    // Builds a fresh CopyFactory per call; the object must be a SignalCopy at runtime, since the
    // cast runs before the factory is reached.
    return new CopyFactory().copy((SignalCopy) this);
  }

  public SignalKind getDefaultType() {
    return SignalKind.INSTANCE;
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
  public SignalType getSignalType() {
    return getDefaultType();
  }

  @Override
  public SignalNodeBase getBaseCopy() {
    return copy();
  }

  @Override
  public SignalRef getSignalRef() {
    return getDefaultType();
  }

  @Override
  public SignalOutput getSignalOutput() {
    return copy();
  }

  @Override
  public SignalIdHolder getIdHolder() {
    return getDefaultType();
  }

  @Override
  public BaseNode getBaseNode() {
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
