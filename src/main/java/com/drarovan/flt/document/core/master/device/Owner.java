/*
 * Describes device chains to the model layer. Five Property objects, ids 1 to 5, name the source,
 * the child list, the enabled and active flags and the child-removed event. The methods route
 * reads, writes, child edits and listeners by these ids to an AbstractDeviceChain, and new chains
 * are created as CopyableChain objects. The child list changes through insertChild and
 * removeChild, not setValue. child_removed has no case in any switch here, so its calls reach the
 * superclass.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.BindingHost;
import unnamed.ChildListener;
import unnamed.Linkable;
import unnamed.ReferenceStrength;
import unnamed.SourceElement;
import unnamed.TypeDescriptor;
import unnamed.ValueListener;

/**
 * The descriptor of the device chains ({@link CopyableChain}): their source, their children, their
 * enabled and active flags, and the event of a removed child. It creates chains and reads, writes
 * and observes their properties by id.
 */
public class Owner extends TypeDescriptor implements Linkable, BindingHost
{
   public static final Owner INSTANCE = new Owner();

   /**
    * Source and children are both held with strong references; children is the only property
    * created with true as its last argument.
    */
   private final Property source = new Property("source", 1, this, ReferenceStrength.STRONG, false);
   private final Property children = new Property("children", 2, this, ReferenceStrength.STRONG, true);
   private final Property enabled = new Property("enabled", 3, this);
   private final Property active = new Property("active", 4, this);
   private final Property childRemoved = new Property("child_removed", 5, this);

   private Owner()
   {
      super("device_chain", 0);
   }

   /** The property the source is held under. */
   public Property getOwner()
   {
      return source;
   }

   public Property getChildContext()
   {
      return children;
   }

   public Property getEnabledContext()
   {
      return enabled;
   }

   public Property getActiveContext()
   {
      return active;
   }

   public Property getChildRemovedContext()
   {
      return childRemoved;
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      // Collects four properties; child_removed, id 5, is left out.
      into.addAll(List.of(source, children, enabled, active));
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new CopyableChain();
   }

   @Override
   public Object getValue(ChainContext object, int propertyId)
   {
      // Objects are cast to AbstractDeviceChain, so a context that is not one throws
      // ClassCastException before any property is touched.
      AbstractDeviceChain chain = (AbstractDeviceChain) object;
      switch (propertyId)
      {
         case 1: return chain.getSource();
         case 2: return chain.getChildren();
         case 3: return chain.isEnabled();
         case 4: return chain.isActive();
         default: return super.getValue(object, propertyId);
      }
   }

   @Override
   public void setValue(ChainContext object, int propertyId, Object value)
   {
      AbstractDeviceChain chain = (AbstractDeviceChain) object;
      switch (propertyId)
      {
         // Id 2 has no case here and goes to the superclass, since children are edited through
         // insertChild and removeChild; the active flag is written through applyActive rather than
         // a plain setter.
         case 1 -> chain.setSource((SourceElement) value);
         case 3 -> chain.setEnabled((Boolean) value);
         case 4 -> chain.applyActive((Boolean) value);
         default -> super.setValue(object, propertyId, value);
      }
   }

   @Override
   public void insertChild(ChainContext object, int propertyId, int index, Object child)
   {
      // Only the children property, id 2, accepts child edits; any other id throws the exception
      // that unknown builds for it.
      if (propertyId != 2)
         throw unknown(propertyId);
      ((AbstractDeviceChain) object).insertChild((DeviceChainElement) child, index);
   }

   @Override
   public void removeChild(ChainContext object, int propertyId, int index)
   {
      if (propertyId != 2)
         throw unknown(propertyId);
      AbstractDeviceChain chain = (AbstractDeviceChain) object;
      // The child at the index is looked up first and passed along with that index. For example,
      // with children [a, b], removeChild(chain, 2, 1) calls removeChildAt(b, 1, false).
      chain.removeChildAt(chain.getChild(index), index, false);
   }

   @Override
   public void addListener(ChainContext object, int propertyId, Object listener)
   {
      AbstractDeviceChain chain = (AbstractDeviceChain) object;
      switch (propertyId)
      {
         case 1 -> chain.addSourceListener((ValueListener) listener);
         // Children take a ChildListener and the other ids a ValueListener; a listener of the
         // wrong type throws ClassCastException.
         case 2 -> chain.addChildListener((ChildListener) listener);
         case 3 -> chain.addEnabledListener((ValueListener) listener);
         case 4 -> chain.addActiveListener((ValueListener) listener);
         default -> super.addListener(object, propertyId, listener);
      }
   }

   @Override
   public void removeListener(ChainContext object, int propertyId, Object listener)
   {
      AbstractDeviceChain chain = (AbstractDeviceChain) object;
      switch (propertyId)
      {
         case 1 -> chain.removeSourceListener((ValueListener) listener);
         case 2 -> chain.removeChildListener((ChildListener) listener);
         case 3 -> chain.removeEnabledListener((ValueListener) listener);
         case 4 -> chain.removeActiveListener((ValueListener) listener);
         default -> super.removeListener(object, propertyId, listener);
      }
   }
}
