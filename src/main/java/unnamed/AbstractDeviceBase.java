package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * A model node that holds devices through reference properties.
 */
public abstract class AbstractDeviceBase extends Node
{
   /**
    * Records that the reference property of the holder takes the new object, which the holder
    * does not hold yet. Through a strong reference the holder owns its object: the new one is
    * attached to it and the old one released.
    */
   protected void validateReference(Property property, ChainContext holder, Object newValue, boolean flag)
   {
      recordChange(property, holder, newValue);
      if (!isStrong(property))
         return;
      Object oldValue = property.getOwnerType().getValue(holder, property.getId());
      if (oldValue instanceof ChainContext)
         ((ChainContext) oldValue).setParent(null, null);
      if (newValue instanceof ChainContext)
      {
         ((ChainContext) newValue).setParent(property, holder);
         attachChild(newValue);
      }
   }
}
