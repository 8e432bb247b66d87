/*
 * Describes the linked module type as a table of twenty-one properties on LinkedModuleBase: twenty
 * references plus a capacity value. Each property is registered through add with a getter, a
 * setter lambda that casts the incoming value to the reference's type, and the module's own
 * listener adder and remover. createChainContext makes CopyableState objects, which Copyable also
 * uses as property-bag end points. The theme state creates its package manager style through TYPE.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.BankRef;
import unnamed.ClipRef2;
import unnamed.LayerRef;
import unnamed.OwnerRef;
import unnamed.PortRef;
import unnamed.ReferenceStrength;
import unnamed.Settable;
import unnamed.SinkRef;
import unnamed.SourceRef2;
import unnamed.TableDescriptor;

/**
 * The type of the linked modules: their twenty references and their capacity, read, written and
 * observed by id. The owner is only referred to; every other reference is held strongly. As TYPE it
 * is also the value type of the theme's package manager style, which is a linked module.
 */
public final class ContextKind extends TableDescriptor<LinkedModuleBase>
{
   /**
    * The constructor is private, so this is the only instance. TYPE below is this same object
    * under a second name, so comparing the two by identity finds no difference.
    */
   public static final ContextKind LINKED_MODULE = new ContextKind();

   public static final ContextKind TYPE = LINKED_MODULE;

   /**
    * The setter casts the value to SourceRef2. A value of any other type throws ClassCastException
    * inside the lambda, before setSource runs.
    */
   private final Property sourceProperty = add("source", ReferenceStrength.STRONG, LinkedModuleBase::getSource, (o, v) -> o.setSource((SourceRef2) v),
      LinkedModuleBase::addSourceListener, LinkedModuleBase::removeSourceListener);
   private final Property targetProperty = add("target", ReferenceStrength.STRONG, LinkedModuleBase::getTarget, (o, v) -> o.setTarget((Settable) v),
      LinkedModuleBase::addTargetListener, LinkedModuleBase::removeTargetListener);
   private final Property anchorProperty = add("anchor", ReferenceStrength.STRONG, LinkedModuleBase::getAnchor, (o, v) -> o.setAnchor((SourceRef2) v),
      LinkedModuleBase::addAnchorListener, LinkedModuleBase::removeAnchorListener);
   private final Property originProperty = add("origin", ReferenceStrength.STRONG, LinkedModuleBase::getOrigin, (o, v) -> o.setOrigin((Settable) v),
      LinkedModuleBase::addOriginListener, LinkedModuleBase::removeOriginListener);
   private final Property sinkProperty = add("sink", ReferenceStrength.STRONG, LinkedModuleBase::getSink, (o, v) -> o.setSink((SinkRef) v),
      LinkedModuleBase::addSinkListener, LinkedModuleBase::removeSinkListener);
   /**
    * The only property with neither a ReferenceStrength nor a cast: the value goes straight to
    * setCapacity. It is the one entry that is not counted among the twenty references.
    */
   private final Property capacityProperty = add("capacity", LinkedModuleBase::getCapacity, (o, v) -> o.setCapacity(v),
      LinkedModuleBase::addCapacityListener, LinkedModuleBase::removeCapacityListener);
   private final Property inputProperty = add("input", ReferenceStrength.STRONG, LinkedModuleBase::getInput, (o, v) -> o.setInput((PortRef) v),
      LinkedModuleBase::addInputListener, LinkedModuleBase::removeInputListener);
   private final Property outputProperty = add("output", ReferenceStrength.STRONG, LinkedModuleBase::getOutput, (o, v) -> o.setOutput((PortRef) v),
      LinkedModuleBase::addOutputListener, LinkedModuleBase::removeOutputListener);
   private final Property gateProperty = add("gate", ReferenceStrength.STRONG, LinkedModuleBase::getGate, (o, v) -> o.setGate((PortRef) v),
      LinkedModuleBase::addGateListener, LinkedModuleBase::removeGateListener);
   private final Property mixerProperty = add("mixer", ReferenceStrength.STRONG, LinkedModuleBase::getMixer, (o, v) -> o.setMixer((PortRef) v),
      LinkedModuleBase::addMixerListener, LinkedModuleBase::removeMixerListener);
   private final Property routerProperty = add("router", ReferenceStrength.STRONG, LinkedModuleBase::getRouter, (o, v) -> o.setRouter((PortRef) v),
      LinkedModuleBase::addRouterListener, LinkedModuleBase::removeRouterListener);
   /**
    * The only WEAK reference: the module refers to its owner without holding it. All nineteen
    * other references are registered as STRONG.
    */
   private final Property ownerProperty = add("owner", ReferenceStrength.WEAK, LinkedModuleBase::getOwner, (o, v) -> o.setOwner((OwnerRef) v),
      LinkedModuleBase::addOwnerListener, LinkedModuleBase::removeOwnerListener);
   private final Property monitorProperty = add("monitor", ReferenceStrength.STRONG, LinkedModuleBase::getMonitor, (o, v) -> o.setMonitor((PortRef) v),
      LinkedModuleBase::addMonitorListener, LinkedModuleBase::removeMonitorListener);
   private final Property senderProperty = add("sender", ReferenceStrength.STRONG, LinkedModuleBase::getSender, (o, v) -> o.setSender((PortRef) v),
      LinkedModuleBase::addSenderListener, LinkedModuleBase::removeSenderListener);
   /**
    * The setter casts differ by property. clip takes ClipRef2, layer and lane both take LayerRef,
    * bus and bank both take BankRef, and the port-like ones take PortRef.
    */
   private final Property clipProperty = add("clip", ReferenceStrength.STRONG, LinkedModuleBase::getClip, (o, v) -> o.setClip((ClipRef2) v),
      LinkedModuleBase::addClipListener, LinkedModuleBase::removeClipListener);
   private final Property layerProperty = add("layer", ReferenceStrength.STRONG, LinkedModuleBase::getLayer, (o, v) -> o.setLayer((LayerRef) v),
      LinkedModuleBase::addLayerListener, LinkedModuleBase::removeLayerListener);
   private final Property laneProperty = add("lane", ReferenceStrength.STRONG, LinkedModuleBase::getLane, (o, v) -> o.setLane((LayerRef) v),
      LinkedModuleBase::addLaneListener, LinkedModuleBase::removeLaneListener);
   private final Property busProperty = add("bus", ReferenceStrength.STRONG, LinkedModuleBase::getBus, (o, v) -> o.setBus((BankRef) v),
      LinkedModuleBase::addBusListener, LinkedModuleBase::removeBusListener);
   private final Property bankProperty = add("bank", ReferenceStrength.STRONG, LinkedModuleBase::getBank, (o, v) -> o.setBank((BankRef) v),
      LinkedModuleBase::addBankListener, LinkedModuleBase::removeBankListener);
   private final Property effectProperty = add("effect", ReferenceStrength.STRONG, LinkedModuleBase::getEffect, (o, v) -> o.setEffect((PortRef) v),
      LinkedModuleBase::addEffectListener, LinkedModuleBase::removeEffectListener);
   private final Property modulatorProperty = add("modulator", ReferenceStrength.STRONG, LinkedModuleBase::getModulator, (o, v) -> o.setModulator((PortRef) v),
      LinkedModuleBase::addModulatorListener, LinkedModuleBase::removeModulatorListener);

   private ContextKind()
   {
      // Field initialisers run after this super call, in declaration order, so the properties are
      // added in the order they are listed above.
      super("linked_module", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // New modules are CopyableState, which also implements Endpoint. Copyable casts what
      // createInstance returns to Endpoint and relies on this.
      return new CopyableState();
   }

   /**
    * Each accessor returns the Property stored at construction, the same object on every call.
    */
   public Property source()
   {
      return sourceProperty;
   }

   public Property target()
   {
      return targetProperty;
   }

   public Property anchor()
   {
      return anchorProperty;
   }

   public Property origin()
   {
      return originProperty;
   }

   public Property sink()
   {
      return sinkProperty;
   }

   public Property capacity()
   {
      return capacityProperty;
   }

   public Property input()
   {
      return inputProperty;
   }

   public Property output()
   {
      return outputProperty;
   }

   public Property gate()
   {
      return gateProperty;
   }

   public Property mixer()
   {
      return mixerProperty;
   }

   public Property router()
   {
      return routerProperty;
   }

   /**
    * owner() hands out the one weakly held reference; every other reference accessor here is a
    * strong one.
    */
   public Property owner()
   {
      return ownerProperty;
   }

   public Property monitor()
   {
      return monitorProperty;
   }

   public Property sender()
   {
      return senderProperty;
   }

   public Property clip()
   {
      return clipProperty;
   }

   public Property layer()
   {
      return layerProperty;
   }

   public Property lane()
   {
      return laneProperty;
   }

   public Property bus()
   {
      return busProperty;
   }

   public Property bank()
   {
      return bankProperty;
   }

   public Property effect()
   {
      return effectProperty;
   }

   /**
    * The last accessor. modulator, like effect, takes a PortRef through its setter.
    */
   public Property modulator()
   {
      return modulatorProperty;
   }
}
