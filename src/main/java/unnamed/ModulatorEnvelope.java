package unnamed;

import com.drarovan.ramona.core.CopyFactory;

/**
 * The concrete envelope parameter that {@link ModulatorContext} creates (ParameterBase2 names it
 * its state; {@code ModulatorState} names a chained list's root items). Its state is a copy of it
 * in the same document, and it can be the child of another.
 */
public class ModulatorEnvelope extends ParameterBase2 implements ModulatorState, ChildParameter
{
   @Override
   public ModulatorEnvelope createState()
   {
      return new CopyFactory().copy(this);
   }

   @Override
   public ModulatorContext getOwner()
   {
      return ModulatorContext.INSTANCE;
   }
}
