/*
 * Runs the five theme model bases through one shared scenario, job, each attached to its
 * descriptor in the document from DocumentJobs. job sets a reference property twice and checks the
 * listener, the hook, parenting, undo, redo and silence after dispose; each of those tests
 * supplies only a subclass whose hook appends to hooked. The remaining tests cover weak versus
 * contained references, copying a binding with its context, the end points and binders a new bag
 * or widget creates and what reading recreates, and a linked module's capacity.
 */
package com.drarovan.flt.widget.theme;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.serial.DocumentReader;

import unnamed.Binder;
import unnamed.MonitorPart;
import unnamed.Node2;
import unnamed.Slot;
import unnamed.TypeDescriptor;

/** The five theme model bases, each through its descriptor in the application's document. */
class ThemeBasesTest extends DocumentJobs
{
   /**
    * Filled by the hooks the tests override; job checks its second entry.
    */
   private final List<Object> hooked = new ArrayList<>();

   /**
    * Sets the reference to one child, then another: the listener hears (new, old), the hook saw the
    * old, a strong reference attached the new child and released the old one, undo and redo go
    * back and forth; after the dispose nothing is heard.
    */
   private void job(ChainContext object, Property property, boolean strong, Runnable dispose)
   {
      // The object is attached to the descriptor that owns the property, so the ids below resolve
      // on it.
      TypeDescriptor type = property.getOwnerType();
      object.attach(type, document);
      Part first = new Part();
      Part second = new Part();
      // This set happens before the listener is added, so heard starts at the second set; the hook
      // already has an earlier entry, which puts its call for the second set at index 1.
      type.setValue(object, property.getId(), first);
      type.addListener(object, property.getId(), listener);
      type.setValue(object, property.getId(), second);

      assertSame(second, type.getValue(object, property.getId()));
      assertArrayEquals(new Object[] { property, second, first }, heard.get(0));
      // The second hook call got first as its old value.
      assertEquals(List.of(first), hooked.subList(1, 2));
      // A strong reference parents the new child to the object under the property and clears the
      // old child's parent.
      assertSame(strong ? object : null, second.getParent());
      assertSame(strong ? property : null, second.getParentProperty());
      assertNull(first.getParent());
      document.undo();
      assertSame(first, type.getValue(object, property.getId()));
      // Undo restores first and, for a strong reference, parents it again.
      assertSame(strong ? object : null, first.getParent());
      document.redo();
      assertSame(second, type.getValue(object, property.getId()));
      heard.clear();
      // Disposing drops the listener, so the next set is not heard.
      dispose.run();
      type.setValue(object, property.getId(), first);
      assertTrue(heard.isEmpty());
   }

   @Test
   void aPropertyBagsValueIsHeardHookedAttachedUndoneAndRedone()
   {
      Copyable bag = new Copyable()
      {
         @Override
         protected void onPrimaryValueChanged(MonitorPart oldValue)
         {
            hooked.add(oldValue);
         }
      };
      // The bag's primary value is held strongly, so it is checked with strong set to true.
      job(bag, Registry.INSTANCE.primaryDescriptor(), true, bag::dispose);
   }

   @Test
   void aSlotHoldersChildIsHeardHookedAttachedUndoneAndRedone()
   {
      Duplicate holder = new Duplicate()
      {
         @Override
         protected void onPrimaryChildChanged(MonitorPart oldValue)
         {
            hooked.add(oldValue);
         }
      };
      job(holder, Ownership.INSTANCE.primaryChildSlot(), true, holder::dispose);
   }

   @Test
   void aThemeBindingsSourceIsHeardHookedAttachedUndoneAndRedone()
   {
      BindingCopy binding = new BindingCopy()
      {
         @Override
         protected void onSourceOneChanged(MonitorPart oldValue)
         {
            hooked.add(oldValue);
         }
      };
      job(binding, Settings.INSTANCE.getSourceOneFeature(), true, binding::dispose);
   }

   @Test
   void aLinkedModulesSourceIsHeardHookedAttachedUndoneAndRedone()
   {
      CopyableState module = new CopyableState()
      {
         @Override
         protected void onSourceChanged(Node2 oldValue)
         {
            hooked.add(oldValue);
         }
      };
      job(module, ContextKind.LINKED_MODULE.source(), true, module::dispose);
   }

   @Test
   void aThemeSlotWidgetsSlotIsHeardHookedAttachedUndoneAndRedone()
   {
      ThemeSlotCopy widget = new ThemeSlotCopy()
      {
         @Override
         protected void onLeftSlotChanged(Slot old)
         {
            hooked.add(old);
         }
      };
      job(widget, ThemeContext.INSTANCE.leftSlotProperty(), true, widget::dispose);
   }

   @Test
   void aWeakReferenceIsOnlyStoredAndAContainedFeatureIsContainedWhateverItsStrength()
   {
      BindingCopy binding = (BindingCopy) Settings.INSTANCE.createInstance(document);
      Part owner = new Part();
      Part context = new Part();
      // The owner is stored without being taken as a child, so it keeps a null parent.
      binding.setOwner((unnamed.OwnerSource) owner);
      binding.setContext((unnamed.ContextSource) context);
      CopyableState module = (CopyableState) ContextKind.LINKED_MODULE.createInstance(document);
      Part moduleOwner = new Part();
      // The module's owner reference behaves the same way.
      module.setOwner((unnamed.OwnerRef) moduleOwner);

      assertSame(owner, binding.getOwner());
      assertNull(owner.getParent());
      assertNull(moduleOwner.getParent());
      // The context feature is contained, so the binding becomes the context's parent; the next
      // assertion shows the feature is also declared strong.
      assertSame(binding, context.getParent());
      assertEquals(unnamed.ReferenceStrength.STRONG, Settings.INSTANCE.getContextFeature().getReferenceStrength());
   }

   @Test
   void aCopiedBindingHasItsOwnContextAndTheOriginalKeepsItsContext()
   {
      BindingCopy binding = (BindingCopy) Settings.INSTANCE.createInstance(document);
      Part context = new Part();
      // The context gets a descriptor that builds fresh Parts; copy then gives the copy a
      // different context object while the original context stays parented to the binding.
      context.attach(new TypeDescriptor("part", 0)
      {
         @Override
         protected ChainContext createChainContext()
         {
            return new Part();
         }
      }, document);
      binding.setContext((unnamed.ContextSource) context);

      BindingCopy copy = binding.copy();
      assertNotSame(context, copy.getContext());
      assertSame(binding, context.getParent());
   }

   @Test
   void endPointsAndBindersExistAfterCreationAndReadingCreatesOnlyTheMissingOnes() throws Exception
   {
      Copyable bag = (Copyable) Registry.INSTANCE.createInstance(document);
      ThemeSlotCopy widget = (ThemeSlotCopy) ThemeContext.INSTANCE.createInstance(document);
      // The five end points exist right after createInstance, each parented to the bag and in the
      // document, and the distinct count shows they are five separate objects.
      List<Object> endpoints = List.of(bag.getEndpointA(), bag.getEndpointB(), bag.getEndpointC(), bag.getEndpointD(), bag.getEndpointE());
      for (Object endpoint : endpoints)
      {
         assertSame(bag, ((CopyableState) endpoint).getParent());
         assertSame(document, ((CopyableState) endpoint).getDocument());
      }
      assertEquals(5, endpoints.stream().distinct().count());
      Binder primary = widget.getPrimaryBinder();
      // The binders are parented under their own properties.
      assertSame(ThemeContext.INSTANCE.primaryBinderProperty(), ((BindingCopy) primary).getParentProperty());
      assertSame(ThemeContext.INSTANCE.secondaryBinderProperty(), ((BindingCopy) widget.getSecondaryBinder()).getParentProperty());

      DocumentReader reader = new DocumentReader()
      {
      };
      // Clearing one end point before reading lets the test show that reading recreates just the
      // missing one.
      bag.endpointB = null;
      bag.read(reader);
      widget.readDocument(reader);
      assertSame(endpoints.get(0), bag.getEndpointA());
      assertNotNull(bag.getEndpointB());
      // The recreated end point is a new object, while end point A and the primary binder are the
      // same objects as before.
      assertFalse(endpoints.contains(bag.getEndpointB()));
      assertSame(primary, widget.getPrimaryBinder());
   }

   @Test
   void aLinkedModulesCapacityStartsAtFortyAndIsHeard()
   {
      CopyableState module = (CopyableState) ContextKind.LINKED_MODULE.createInstance(document);
      // A linked module starts with capacity 40.
      assertEquals(40, module.getCapacity());
      module.addCapacityListener(listener);
      ContextKind.LINKED_MODULE.setValue(module, ContextKind.LINKED_MODULE.capacity().getId(), 64);
      assertEquals(64, module.getCapacity());
      // Setting by id through the descriptor is heard as the capacity property, 64, 40.
      assertArrayEquals(new Object[] { ContextKind.LINKED_MODULE.capacity(), 64, 40 }, heard.get(0));
      document.undo();
      assertEquals(40, module.getCapacity());
   }
}
