package unnamed;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.SerialObject;

/**
 * A value parameter, as its views hand out its type and its core (ValueParameterBase names it
 * {@code ValueSource}, a name preferences use for their own values).
 */
public interface ValueParameterSource
{
   BindingSpec getLevelParameter();

   ContextRef getContextRef();

   SerialObject getSerialObject();

   SerialObjectSource getOwner();

   BaseObject getBaseObject();

   ParentRef getParentRef();

   ChildParameter getChildParameter();

   ChainContext getChainContext();

   BindingSource getBindable();
}
