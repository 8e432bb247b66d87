/*
 * Declares what an implementation of a parameter host must provide: fifteen binding accessors,
 * each returning an event or, for the target, a BindingSpec, followed by views of the host as
 * other types and a clone.
 */
package unnamed;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.NameEvent;

/**
 * What a parameter host hands out: the events of its properties, its copies, its services and its links.
 */
public interface ParameterHost
{
   NameEvent titleBinding();

   BindingSpec targetBinding();

   NameEvent descriptionBinding();

   NameEvent suffixBinding();

   NameEvent displayNameBinding();

   DoubleEvent multiplierBinding();

   BooleanEvent activeBinding();

   BooleanEvent pathBinding();

   BooleanEvent selectedBinding();

   BooleanEvent commentBinding();

   NameEvent expandedBinding();

   BooleanEvent captionBinding();

   BooleanEvent aliasBinding();

   NameEvent lockedBinding();

   NameEvent visibleBinding();

   ChainContext copyAsMru();

   ContextRef asModel();

   ChainCopyBase copyAsEntity();

   Bindable2 asServiceHub();

   /**
    * Redeclaring clone here makes it public on the interface, so implementing classes must
    * override Object's protected clone with a public one.
    */
   Object clone();

   PortBase asOutputPort();

   ControllerBase asControllerRef();

   PortBase asInputPort();

   Owner5 asOwner();
}
