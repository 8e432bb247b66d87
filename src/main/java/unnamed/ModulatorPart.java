package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's modulator part; its type creates its plain class.
 */
public interface ModulatorPart extends Attachment
{
   ChildKind TYPE = new ChildKind("modulator_part", Plain::new);

   class Plain extends ChainContext implements ModulatorPart
   {
   }
}
