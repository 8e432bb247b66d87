package unnamed;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.Property;

/**
 * Base of the model objects of a {@link NamedType}: a name that is recorded when set and told to
 * its listeners (new, old). An object made without its descriptor records nothing.
 */
public abstract class NamedElement extends Node implements Element
{
   private String name;
   private final ListenerSet nameListeners = new ListenerSet();

   public String getName()
   {
      return name;
   }

   public void setName(String name)
   {
      Property property = getTypeDescriptor() instanceof NamedType ? ((NamedType) getTypeDescriptor()).getNameParam() : null;
      if (property != null)
         recordChange(property, this, name);
      String oldName = this.name;
      this.name = name;
      nameListeners.fireValueChanged(new BindingSpec(this, property), name, oldName);
   }

   public void addNameListener(ValueListener listener)
   {
      nameListeners.addListener(listener);
   }

   public void removeNameListener(ValueListener listener)
   {
      nameListeners.removeListener(listener);
   }

}
