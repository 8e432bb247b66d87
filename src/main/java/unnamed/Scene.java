package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model node's scene (one of its list); its type creates its plain class.
 */
public interface Scene extends SceneRef, Attachment
{
   ChildKind TYPE = new ChildKind("scene", Plain::new);

   /** The node holding this scene in its list; null when detached. */
   Object getParent();

   class Plain extends ChainContext implements Scene
   {
   }
}
