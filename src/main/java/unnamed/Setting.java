/*
 * Declares what a setting exposes to its views: two plain flags, four methods returning
 * BooleanEvent, methods returning a ChainCopyBase, BaseObject, Copyable and ChainContext, and
 * accessors for its context, editing and change-kind objects, three value listeners and a target
 * endpoint.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * An observable setting, as its views hand out its flags, values, copies and type.
 */
public interface Setting
{
   boolean isEnabled();

   boolean isVisible();

   BooleanEvent createWritableEvent();

   BooleanEvent createReadableEvent();

   BooleanEvent createEditableEvent();

   BooleanEvent createExpandedEvent();

   ContextRef getContextRef();

   ChainCopyBase createChainCopy();

   EditContext getEditContext();

   BaseObject createBaseCopy();

   ChangeKindSource getChangeKindSource();

   Copyable createCopyable();

   ChainContext createChainContext();

   Bindable2 getBindable();

   ValueListener2 tertiaryValue();

   ValueListener2 secondaryValue();

   ValueListener2 primaryValue();

   Endpoint targetEndpoint();
}
