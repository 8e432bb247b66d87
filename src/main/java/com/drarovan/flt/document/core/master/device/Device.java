package com.drarovan.flt.document.core.master.device;

import java.util.UUID;

import com.drarovan.ramona.core.CoreElement;
import com.drarovan.ramona.core.CoreObject;

import unnamed.ActivationState;
import unnamed.CableDocument;
import unnamed.CableSource;
import unnamed.CableTarget;
import unnamed.Item2;
import unnamed.RoutingMode;

/**
 * An editable device of the document, created through {@link DevicePropertyIds#INSTANCE}. It
 * stands in a device chain, as one of its children or as its source, and may be switched on and
 * off while it is enabled. It is the module that cables of its document's {@link CableDocument}
 * connect, as their source and as their target; its active flag is the cable end's.
 */
public class Device extends DeviceBase2
   implements CoreObject, CoreElement, DeviceElement, Item2, DeviceChainElement, DeviceSource, DeviceNode,
   unnamed.DeviceHandle, unnamed.DeviceRef, CableSource, CableTarget, ActivationState
{
   /** A new device gets its own UUID; it starts without a description, routing audio to audio. */
   @Override
   protected void onCreated()
   {
      initialize(UUID.randomUUID(), "", RoutingMode.AUDIO_TO_AUDIO, false, false);
   }

   /** The display name is the device's name. */
   @Override
   protected void applyDisplayName(String value)
   {
      setName(value);
   }

   /** A device holds no state derived from its properties, so there is nothing to rebuild. */
   @Override
   protected void rebuildState()
   {
   }

   /** The listeners go with destroy; a disposed device keeps its properties. */
   @Override
   protected void onDispose()
   {
   }

   @Override
   public boolean canSetActive()
   {
      return isEnabled();
   }

   /** The source of the device's last cable in its document, or null. */
   @Override
   public CableSource getSource()
   {
      return getDocument().getCableDocument().getSource(this);
   }

   /** The cable document is its document's. */
   @Override
   public <T> T getAdapter(Class<T> type)
   {
      return type == CableDocument.class ? type.cast(getDocument().getCableDocument()) : CableTarget.super.getAdapter(type);
   }
}
