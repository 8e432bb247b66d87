/*
 * Describes initializable models to the property framework under the name initializable_model and
 * id 1305. It creates InitializableModel states and serves one extra property, delegate with id 1.
 * Every other id goes to the base descriptor.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Descriptor of {@link InitializableModel}: the kind every type view of an initializable model
 * gives; it creates initializable models and reads and writes their delegate.
 */
public class InitializableModelKind extends TypeDescriptor implements ModelKind
{
   private static final int DELEGATE_ID = 1;

   public static final InitializableModelKind INSTANCE = new InitializableModelKind();

   /**
    * An instance field, so it is built after the base constructor; collectProperties appends it
    * after the base's properties.
    */
   private final Property delegateProperty = new Property("delegate", DELEGATE_ID, this);

   private InitializableModelKind()
   {
      super("initializable_model", 1305);
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      super.collectProperties(into);
      into.add(delegateProperty);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new InitializableModel();
   }

   @Override
   public Object getValue(ChainContext object, int propertyId)
   {
      // Casts to AbstractInitializable, so any other object passed with id 1 throws
      // ClassCastException.
      if (propertyId == DELEGATE_ID)
         return ((AbstractInitializable) object).getDelegate();
      return super.getValue(object, propertyId);
   }

   @Override
   public void setValue(ChainContext object, int propertyId, Object value)
   {
      // The value must be a ModelDelegate or null.
      if (propertyId == DELEGATE_ID)
         ((AbstractInitializable) object).setDelegate((ModelDelegate) value);
      else
         super.setValue(object, propertyId, value);
   }
}
