package unnamed;

import com.drarovan.ramona.core.CoreObject;

/**
 * The concrete display settings that {@link DisplayParametersContext} creates; its controller is a
 * {@link DisplayController} created through its type in the same document.
 */
public class DisplayParameters extends AbstractDisplayParameters
   implements CoreObject, NodeObject, ElementObject, ItemObject, EntityObject
{
   @Override
   protected Controller createController()
   {
      return (Controller) DisplayControllerType.INSTANCE.createInstance(getDocument());
   }
}
