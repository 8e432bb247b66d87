package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * A model object that may be owned: its owner reference is recorded as a change of its own, and
 * the owner is attached once it has registered the object.
 */
public abstract class BaseObject9 extends ChainContext
{
   /** The flag is the caller's ownership flag; what is recorded does not depend on it. */
   protected void recordOwnerChange(Property property, ChainContext object, Object newOwner, boolean owned)
   {
      recordChange(property, object, newOwner);
   }

   protected void attachToOwner(Object owner)
   {
      attachChild(owner);
   }
}
