package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.NameEvent;

/**
 * What a modulatable parameter hands out: the events of its values, its mode, its kind and its copies, in each of their kinds.
 */
public interface Modulatable2
{
   NameEvent getNameParameter();

   DoubleEvent getValueParameter();

   DoubleEvent getOffsetParameter();

   boolean isEnabled();

   InterpolationMode getMode();

   DoubleEvent getSpeedParameter();

   DoubleEvent getScaleParameter();

   DoubleEvent getGainParameter();

   ContextRef asKind();

   ChainCopyBase asCore();

   Sourced asSourced();

   BaseObject2 asElement();

   ChangeKind asHolder();

   AbstractNode2 asSettable();

   ChangeKindSource asValued();

   Copyable asCopyable();

   ChainContext asMutable();

   Bindable2 asHandled();

   Object clone();

   Endpoint getEndObject();

   Endpoint getStartObject();
}
