package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's scene bank; its type creates its plain class.
 */
public interface SceneBank extends Attachment
{
   ChildKind TYPE = new ChildKind("scene_bank", Plain::new);

   class Plain extends ChainContext implements SceneBank
   {
   }
}
