package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A set of toggles, as its views hand out its flags, copies and type.
 */
public interface Parameterized3
{
   boolean isEnabled();

   boolean isVisible();

   boolean isSelected();

   boolean isLocked();

   boolean isFocused();

   boolean isMuted();

   boolean isArmed();

   ContextRef asDescriptor();

   ChainCopyBase asCopy();

   ChangeKind asType();

   AbstractNode2 asBase();

   ChangeKindSource asMeta();

   Copyable asOwner();

   ChainContext asView();

   Bindable2 asKind();
}
