/*
 * Declares what a parameter model provides: eleven property accessors returning boolean, colour,
 * index or double events, then the model's descriptor and copies under several types, alternating
 * between a descriptor getter and a copy method.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.IndexParameter;

/**
 * What a parameter model hands out: the events of its properties, its descriptor and its copies, in each of their kinds.
 */
public interface ParameterModel
{
   BooleanEvent mutedProperty();

   BooleanEvent activeProperty();

   /**
    * curve is the one property typed as a ColorEvent, and count the one typed as an
    * IndexParameter.
    */
   ColorEvent curveProperty();

   IndexParameter countProperty();

   BooleanEvent visibleProperty();

   DoubleEvent amountProperty();

   DoubleEvent weightProperty();

   BooleanEvent lockedProperty();

   BooleanEvent pinnedProperty();

   DoubleEvent offsetProperty();

   BooleanEvent expandedProperty();

   ContextRef getDescriptorAsContextRef();

   ChainCopyBase copyAsChainCopyBase();

   TypeDescriptor getDescriptorAsTypeDescriptor();

   ModelObject copyAsModelObject();

   Named getDescriptorAsNamed();

   Node copyAsNode();

   Linkable getDescriptorAsLinkable();

   Item2 copyAsItem();

   ChainContext copyAsChainContext();

   Bindable2 getDescriptorAsBindable();

   /**
    * Declared here so the interface exposes clone publicly; implementors must make Object's
    * protected clone public.
    */
   Object clone();
}
