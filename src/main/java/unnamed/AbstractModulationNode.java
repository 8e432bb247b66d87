/*
 * Gives modulation nodes one answer for each typed accessor they inherit. Accessors that describe
 * the node's type (context ref, spec, ref, role, state, param, bindable) return the ModulationKind
 * singleton from getDefaultType. Accessors that yield a node object (chain copy, base copy,
 * layout, frame, output, copyBase, chain context, clone) call copy, so every one of them goes
 * through CopyFactory. No fields are declared.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;

public abstract class AbstractModulationNode extends ModulationNodeBase implements ModulationSource {

  protected AbstractModulationNode() {
  }

  protected final void init() {
  }

  /**
   * Return a copy of this object created by the {@link CopyFactory}.
   */
  public ModulationCopy copy() {
    // A new CopyFactory is built on each call, and the object must be a ModulationCopy at runtime,
    // or the cast throws ClassCastException first.
    return new CopyFactory().copy((ModulationCopy) this);
  }

  public ModulationKind getDefaultType() {
    return ModulationKind.INSTANCE;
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
  public ModulationSpec getModulationSpec() {
    return getDefaultType();
  }

  @Override
  public ModulationNodeBase getBaseCopy() {
    return copy();
  }

  @Override
  public ModulationRef getModulationRef() {
    return getDefaultType();
  }

  @Override
  public Layout getLayout() {
    return copy();
  }

  @Override
  public ModulationRole getModulationRole() {
    return getDefaultType();
  }

  @Override
  public Frame getFrame() {
    return copy();
  }

  @Override
  public ModulationState getModulationState() {
    return getDefaultType();
  }

  @Override
  public ModulationOutput getOutput() {
    return copy();
  }

  @Override
  public ModulationParam getModulationParam() {
    return getDefaultType();
  }

  @Override
  public ModulationCopyBase copyBase() {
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
