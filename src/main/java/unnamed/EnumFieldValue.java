package unnamed;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.EnumChoice;

/**
 * A field of an {@link EnumFieldType}: its chosen value and the label it shows. Setting the value
 * records the change, stores it, has the type apply it and tells the listeners (new, old).
 */
public class EnumFieldValue extends ChainContext
{
   private EnumChoice value;
   private String label;
   private final ListenerSet valueListeners = new ListenerSet();

   public EnumChoice getValue()
   {
      return value;
   }

   public void setValue(EnumChoice value)
   {
      EnumFieldType type = (EnumFieldType) getTypeDescriptor();
      recordChange(type.getValueProperty(), this, value);
      EnumChoice old = this.value;
      this.value = value;
      if (value != null)
         type.apply(this);
      valueListeners.fireValueChanged(new BindingSpec(this, type.getValueProperty()), value, old);
   }

   public String getLabel()
   {
      return label;
   }

   public void setLabel(String label)
   {
      this.label = label;
   }

   public void addValueListener(ValueListener listener)
   {
      valueListeners.addListener(listener);
   }

   public void removeValueListener(ValueListener listener)
   {
      valueListeners.removeListener(listener);
   }
}
