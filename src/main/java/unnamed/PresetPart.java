package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's preset part; its type creates its plain class.
 */
public interface PresetPart extends Attachment
{
   ChildKind TYPE = new ChildKind("preset_part", Plain::new);

   class Plain extends ChainContext implements PresetPart
   {
   }
}
