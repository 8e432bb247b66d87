package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Base of the section types of a hardware controller description. A section type adds its ports in
 * initPorts (its first step); its properties are those ports, then its element settings, which
 * its sections hold and which are read, written and observed by id here. It creates a section of
 * its model class.
 */
public abstract class SectionTypeBase extends TypeDescriptor
{
   /** The shared list of a type that declares no ports. */
   public static final List<Property> EMPTY_ITEMS = Collections.emptyList();

   private final List<Property> ports = new ArrayList<>();

   protected SectionTypeBase(String name, int id)
   {
      super(name, id);
   }

   @Override
   protected final void initSuperType()
   {
      initPorts();
   }

   @Override
   protected final void collectProperties(List<Property> into)
   {
      into.addAll(ports);
      if (getElementSettings() != null)
         into.add(getElementSettings());
   }

   /** Step 1 hook. */
   public void initPorts()
   {
   }

   protected void addPorts(List ports)
   {
      this.ports.addAll(ports);
   }

   public abstract Class getModelClass();

   public abstract String getKind();

   public ElementSettings getElementSettings()
   {
      return null;
   }

   @Override
   protected ChainContext createChainContext()
   {
      try
      {
         return (ChainContext) getModelClass().getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalStateException(e);
      }
   }

   private boolean isElementSettings(int id)
   {
      return getElementSettings() != null && getElementSettings().getId() == id;
   }

   @Override
   public Object getValue(ChainContext object, int id)
   {
      return isElementSettings(id) ? ((ControlSection) object).getElementSettings() : super.getValue(object, id);
   }

   @Override
   public void setValue(ChainContext object, int id, Object value)
   {
      if (isElementSettings(id))
         ((ControlSection) object).setElementSettings((ChainContext) value);
      else
         super.setValue(object, id, value);
   }

   @Override
   public void addListener(ChainContext object, int id, Object listener)
   {
      if (isElementSettings(id))
         ((ControlSection) object).addElementSettingsListener((ValueListener) listener);
      else
         super.addListener(object, id, listener);
   }

   @Override
   public void removeListener(ChainContext object, int id, Object listener)
   {
      if (isElementSettings(id))
         ((ControlSection) object).removeElementSettingsListener((ValueListener) listener);
      else
         super.removeListener(object, id, listener);
   }
}
