/*
 * Gives composite browser entries one implementation for each typed accessor they must supply.
 * Type-style accessors (context ref, composite state, track format, bindable) return the shared
 * CompositeKind singleton via getDefaultType. Copy-style accessors (chain copy, copyEntry,
 * content, chain context, clone) return a copy built by CopyFactory. The class declares no fields.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;

public abstract class AbstractCompositeNode extends PackBrowserEntry implements CompositeProvider {

  protected AbstractCompositeNode() {
  }

  protected final void init() {
  }

  /**
   * Return a copy of this object created by the {@link CopyFactory}.
   */
  public CompositeCopy copy() {
    // The cast succeeds only if the runtime object is also a CompositeCopy; otherwise a
    // ClassCastException is thrown before any copying starts.
    return new CopyFactory().copy((CompositeCopy) this);
  }

  public CompositeKind getDefaultType() {
    return CompositeKind.INSTANCE;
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
  public CompositeState getCompositeState() {
    return getDefaultType();
  }

  @Override
  public PackBrowserEntry copyEntry() {
    return copy();
  }

  @Override
  public TrackFormat getTrackFormat() {
    return getDefaultType();
  }

  @Override
  public AbstractContent getContent() {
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
