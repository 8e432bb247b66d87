package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.EnumChoice;
import com.drarovan.ramona.core.Property;

/**
 * The type of an enum field: its choices, and the one property of its fields, the chosen value
 * (the type's own id). Choosing a value applies it to the field.
 */
public abstract class EnumFieldType extends TypeDescriptor
{
   private final Property valueProperty;

   protected EnumFieldType(String name, int id)
   {
      super(name, id);
      valueProperty = new Property("value", id, this);
   }

   public Property getValueProperty()
   {
      return valueProperty;
   }

   public abstract EnumChoice[] getParams();

   /** Shows the field's chosen value on the field. */
   protected abstract void apply(EnumFieldValue field);

   @Override
   protected void collectProperties(List<Property> into)
   {
      into.add(valueProperty);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new EnumFieldValue();
   }

   @Override
   public Object getValue(ChainContext object, int propertyId)
   {
      if (propertyId == getId())
         return ((EnumFieldValue) object).getValue();
      return super.getValue(object, propertyId);
   }

   @Override
   public void setValue(ChainContext object, int propertyId, Object value)
   {
      if (propertyId == getId())
         ((EnumFieldValue) object).setValue((EnumChoice) value);
      else
         super.setValue(object, propertyId, value);
   }

   @Override
   public void addListener(ChainContext object, int propertyId, Object listener)
   {
      if (propertyId == getId())
         ((EnumFieldValue) object).addValueListener((ValueListener) listener);
      else
         super.addListener(object, propertyId, listener);
   }

   @Override
   public void removeListener(ChainContext object, int propertyId, Object listener)
   {
      if (propertyId == getId())
         ((EnumFieldValue) object).removeValueListener((ValueListener) listener);
      else
         super.removeListener(object, propertyId, listener);
   }
}
