package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Base of the property bags and slot holders: a model object whose reference setters record the
 * change before storing it and attach the values they hold strongly.
 */
public abstract class BaseObject8 extends ChainContext
{
   /** Records that the property takes the new value; the flag marks an end point, and what is recorded does not depend on it. */
   protected void bindValue(Property property, ChainContext object, Object newValue, boolean endpoint)
   {
      recordChange(property, object, newValue);
   }

   protected void prepareChildChange(Property property, ChainContext object, Object newValue, boolean flag)
   {
      recordChange(property, object, newValue);
   }

   /** Runs after a strongly held value has been attached to this object. */
   protected void onValueAttached(Object value)
   {
      attachChild(value);
   }

   /** The modules' spellings of the access check and of {@link #attachChild}. */
   public boolean isUsable()
   {
      return isAccessible();
   }

   protected void addChild(Object child)
   {
      attachChild(child);
   }
}
