/*
 * A device's editable settings together with its typed views. Names, vendor, bypass, arm and
 * visibility each have a getter and a setter. The bounds can be read and watched through
 * listeners. The ports have parameters that describe how they are bound. There are pairs of
 * methods for each type level: descriptorAs* gives the descriptor and copyAs* gives a copy.
 * portOf* gives the port object of each connection.
 */
package unnamed;

import java.util.UUID;

import com.drarovan.flt.document.core.master.device.DeviceElement;
import com.drarovan.flt.document.core.master.device.DeviceElementType;
import com.drarovan.flt.document.core.master.device.DocumentObject;
import com.drarovan.flt.document.core.master.device.DocumentObjectType;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.CoreElement;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.OrderParameter;

/**
 * A device whose settings can be edited: its names, flags, bounds, ports and display name, its
 * descriptor views and its copies.
 */
public interface EditableDevice
{
   /**
    * The UUID can only be set here, since this interface has no getter for it.
    */
   void setUuid(UUID value);

   String getName();

   void setName(String value);

   String getShortName();

   void setShortName(String value);

   String getDescription();

   void setDescription(String value);

   String getVendor();

   void setVendor(String value);

   boolean isBypassed();

   void setBypassed(boolean value);

   boolean isArmed();

   void setArmed(boolean value);

   /**
    * The bounds are typed as a Color, and this is the only setting here that can be watched
    * through listeners.
    */
   Color getBounds();

   void addBoundsListener(ValueListener value);

   void removeBoundsListener(ValueListener value);

   /**
    * These return binding specs that describe the ports, while the portOf* methods further down
    * return the ports themselves.
    */
   BindingSpec getInputPortParameter();

   BindingSpec getOutputPortParameter();

   BindingSpec getSideChainInputParameter();

   BindingSpec getSideChainOutputParameter();

   BindingSpec getModulationInputParameter();

   /**
    * The visible setting is available both as an event parameter and as a plain getter and setter,
    * but expanded is available only as a parameter.
    */
   BooleanEvent getVisibleParameter();

   boolean isVisible();

   void setVisible(boolean value);

   BooleanEvent getExpandedParameter();

   /**
    * The display name can be set here, but this interface has no getter for it.
    */
   void setDisplayName(String value);

   OrderParameter getOrderParameter();

   ContextRef descriptorAsContextRef();

   CoreObject copyAsCoreObject();

   DocumentObjectType descriptorAsDocumentObject();

   DocumentObject copyAsDocumentObject();

   DeviceElementType descriptorAsDeviceElement();

   DeviceElement copyAsDeviceElement();

   Named descriptorAsNamed();

   Node copyAsNode();

   Linkable descriptorAsLinkable();

   Item2 copyAsItem();

   CoreElement copyAsCoreElement();

   Bindable2 descriptorAsBindable();

   /**
    * There is no port method for the input port, only for the output, the two side-chain ports and
    * the modulation input.
    */
   Port portOfModulationInput();

   Port portOfSideChainOutput();

   Port portOfSideChainInput();

   Port portOfOutput();
}
