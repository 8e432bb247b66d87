package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * The linked node {@link LinkedContext} creates (a component host holds one as its bookmark):
 * once created it refers to six monitor parts and a main node, created through their types in its
 * own document, and creates its controller (a display controller).
 */
public class BookmarkPart extends AbstractLinkedNode
{
   @Override
   protected void onCreated()
   {
      initRefs(monitor(), monitor(), monitor(), monitor(), monitor(), monitor(), (Node2) Node2.TYPE.createInstance(getDocument()));
      onInit();
   }

   private MonitorPart monitor()
   {
      return (MonitorPart) ClipPartType.INSTANCE.createInstance(getDocument());
   }

   @Override
   protected Controller createController()
   {
      return (Controller) DisplayControllerType.INSTANCE.createInstance(getDocument());
   }
}
