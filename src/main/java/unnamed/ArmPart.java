package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's arm part; its type creates its plain class.
 */
public interface ArmPart extends Attachment
{
   ChildKind TYPE = new ChildKind("arm_part", Plain::new);

   class Plain extends ChainContext implements ArmPart
   {
   }
}
