/*
 * Tests the document node classes against the document of an Application started before each test.
 * Most tests attach a node, subscribe Heard listeners and override a change hook, make changes,
 * then check parent links, recorded events, undo and redo through the shared document, copies, and
 * that no event arrives after dispose or release. The parts helper uses reflection over a class's
 * protected fields to check that each part a node creates is parented under the id returned by the
 * registry method named after the field.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.CommandContext;

/** The document nodes and their helpers, through the classes the program creates them with. */
class NodesTest
{
   /**
    * Read again before each test from the application's document manager; the undo and redo
    * assertions act on its history.
    */
   private Document document;

   @BeforeEach
   void startApplication()
   {
      // Starts a new Application before the static instance is read for its document manager.
      new Application().start();
      document = Application.getInstance().getDocumentManager().getDocument();
   }

   @Test
   void ownerHelpers()
   {
      // The owner's state starts valid; a ChangeEvent passed to the handler from
      // createChangeHandler leaves it invalid.
      CopyableNode owner = (CopyableNode) BlankNode.INSTANCE.createInstance(document);
      assertTrue(owner.state.isValid());
      owner.createChangeHandler().eventOccurred(new ChangeEvent(this));
      assertFalse(owner.state.isValid());

      List<String> calls = new ArrayList<>();
      // The returned handler forwards each call to the target; the no-argument enable and disable
      // arrive as enable(true) and disable(true), as the expected call list shows.
      LevelHandler level = owner.bindLevel(new LevelTarget()
      {
         public void setLevel(double value)
         {
            calls.add("level " + value);
         }

         public void enable(boolean flag)
         {
            calls.add("enable " + flag);
         }

         public void disable(boolean flag)
         {
            calls.add("disable " + flag);
         }

         public void reset()
         {
            calls.add("reset");
         }
      });
      level.setLevel(0.5);
      level.enable();
      level.disable();
      level.reset();
      assertEquals(List.of("level 0.5", "enable true", "disable true", "reset"), calls);
   }

   @Test
   void forwardingCommandRunsTheHostsCommand()
   {
      List<CommandContext> ran = new ArrayList<>();
      CommandContext context = new CommandContext(document);
      // The forwarding command passes the context it is run with to the host's consumer once, as
      // the same object.
      new CommandHost(ran::add).createCommand().run(context);
      assertEquals(List.of(context), ran);
   }

   @Test
   void aCommandThatFailsPartwayIsTakenBackAndLeavesNoUndoStep()
   {
      List<String> undone = new ArrayList<>();
      // The command records one change, then throws; the test expects the exception to propagate,
      // the recorded change to be undone once, and no undo step left in the document.
      CommandHost host = new CommandHost(context -> {
         context.getDocument().record(new Document.Change()
         {
            public void undo()
            {
               undone.add("first change");
            }

            public void redo()
            {
            }
         });
         throw new IllegalStateException("second change fails");
      });
      assertThrows(IllegalStateException.class, () -> host.createCommand().run(new CommandContext(document)));
      assertEquals(List.of("first change"), undone);
      assertFalse(document.canUndo());
   }

   /** A child a slot or an item list holds. */
   static class Part extends ChainContext implements Slot, Item
   {
   }

   /** A device a model node lists. */
   static class Dev extends ChainContext implements Device, DeviceRef, DeviceRef2
   {
   }

   /** A modulator state a parameter node lists. */
   static class State extends ChainContext implements ModulatorState
   {
   }

   /** Hears value changes as "new/old" and child changes as "+index" and "-index". */
   static class Heard extends ArrayList<String> implements ValueListener, ChildListener
   {
      /**
       * Other events are ignored; only value and child changes are recorded.
       */
      public void eventOccurred(Object event)
      {
      }

      /**
       * String concatenation prints a null value as null, so filling an empty slot with a reads as
       * a/null.
       */
      public void valueChanged(Object property, Object newValue, Object oldValue)
      {
         add(newValue + "/" + oldValue);
      }

      public void childrenInserted(Object property, int index, int count)
      {
         // One child inserted at index 0 reads +0x1; removing two children from index 0 reads
         // -0x2.
         add("+" + index + "x" + count);
      }

      public void childrenRemoved(Object property, int index, int count)
      {
         add("-" + index + "x" + count);
      }
   }

   @Test
   void slotOwnerSlotsAttachAndDetachTheirChildren()
   {
      List<Object> hooked = new ArrayList<>();
      // The hook receives the slot that was replaced, so it collects null and then a.
      SlotOwner owner = new SlotCopy()
      {
         @Override
         protected void onPrimarySlotChanged(Slot oldSlot)
         {
            hooked.add(oldSlot);
         }
      };
      // Attaching gives the owner its ids and the document whose undo history the slot changes
      // below are checked against.
      owner.attach(SlotFactory.INSTANCE, document);
      Part a = new Part(), b = new Part();
      Heard primary = new Heard(), last = new Heard();
      owner.addPrimarySlotListener(primary);
      owner.addLastSlotListener(last);
      owner.setPrimarySlot(a);
      // Replacing a with b parents b, detaches a and reports b/a to the primary listener; the last
      // slot and its listener are untouched.
      owner.setPrimarySlot(b);
      assertSame(b, owner.getPrimarySlot());
      assertNull(owner.getLastSlot());
      assertSame(owner, b.getParent());
      assertNull(a.getParent());
      assertEquals(List.of(a + "/null", b + "/" + a), primary);
      assertEquals(Arrays.asList(null, a), hooked);
      assertTrue(last.isEmpty());
      // The same part may go into the last slot while b stays primary; only the last listener
      // hears a/null.
      owner.setLastSlot(a);
      assertSame(a, owner.getLastSlot());
      assertSame(b, owner.getPrimarySlot());
      assertEquals(List.of(a + "/null"), last);

      // Two undos take back setLastSlot(a) and then setPrimarySlot(b), which restores a's parent
      // and detaches b; one redo sets b again.
      document.undo();
      document.undo();
      assertSame(a, owner.getPrimarySlot());
      assertNull(owner.getLastSlot());
      assertSame(owner, a.getParent());
      assertNull(b.getParent());
      document.redo();
      assertSame(b, owner.getPrimarySlot());

      // After dispose the listeners are gone, so setting the slot adds nothing to primary.
      owner.dispose();
      primary.clear();
      owner.setPrimarySlot(null);
      assertTrue(primary.isEmpty());
   }

   @Test
   void slotOwnerItemsAreInsertedAndRemovedAtTheirIndex()
   {
      SlotOwner owner = (SlotOwner) SlotFactory.INSTANCE.createInstance(document);
      Part a = new Part(), b = new Part();
      Heard heard = new Heard();
      owner.addItemListener(heard);
      owner.addItem(a);
      // Index 0 puts b before a, giving [b, a]; both inserts report +0x1 because each is one item
      // at index 0.
      owner.addItem(b, 0);
      assertEquals(List.of(b, a), owner.getItems());
      assertSame(owner, a.getContainer());
      // Removing a at index 1 clears its container and reports -1x1; the undo puts it back at
      // index 1 and reports +1x1.
      owner.onItemRemoved(a, 1, true);
      assertNull(a.getContainer());
      document.undo();
      assertEquals(List.of(b, a), owner.getItems());
      // clearItems removes both items as one change, reported as -0x2, and clears b's container.
      owner.clearItems();
      assertEquals(0, owner.getItemCount());
      assertNull(b.getContainer());
      assertEquals(List.of("+0x1", "+0x1", "-1x1", "+1x1", "-0x2"), heard);
      // A null item is refused with IllegalArgumentException rather than inserted.
      assertThrows(IllegalArgumentException.class, () -> owner.insertItem(null, 0));
   }

   @Test
   void clipEditorSlotOwnerCreatesItsSourcesAndSwapsThem()
   {
      List<Object> hooked = new ArrayList<>();
      // The hook is passed the source being replaced, so it collects the old secondary source.
      AbstractSlotOwner owner = new SlotOwnerCopy()
      {
         @Override
         protected void onSecondarySourceReplaced(Link source)
         {
            hooked.add(source);
         }
      };
      owner.attach(SlotIdSet.instance, document);
      List<Object> sources = List.of(owner.getPrimarySource(), owner.getSecondarySource(), owner.getTertiarySource(),
         owner.getQuaternarySource(), owner.getAuxSource());
      // Attaching creates five distinct sources, each parented to the owner; the quaternary and
      // aux ones have their own types.
      assertEquals(5, sources.stream().distinct().count());
      for (Object source : sources)
         assertSame(owner, ((ChainContext) source).getParent());
      assertInstanceOf(MarkerSource.class, owner.getQuaternarySource());
      assertInstanceOf(BusSource.class, owner.getAuxSource());

      Link old = owner.getSecondarySource();
      Link link = (Link) ChildKind.LINK.createInstance(document);
      Heard secondary = new Heard(), primary = new Heard();
      owner.addSecondaryListener(secondary);
      owner.addPrimaryListener(primary);
      // Swapping the secondary source parents the link, detaches the old source, reports link/old
      // and leaves the primary listener silent.
      owner.setSecondarySource(link);
      assertSame(owner, ((ChainContext) link).getParent());
      assertNull(((ChainContext) old).getParent());
      assertEquals(List.of(link + "/" + old), secondary);
      assertEquals(List.of(old), hooked);
      assertTrue(primary.isEmpty());
      // Undo must both restore the old source and re-parent it to the owner; redo swaps the link
      // back in.
      document.undo();
      assertSame(old, owner.getSecondarySource());
      assertSame(owner, ((ChainContext) old).getParent());
      document.redo();
      assertSame(link, owner.getSecondarySource());

      // The duplicate gets its own aux source, parented to the copy rather than shared with the
      // owner.
      SlotOwnerCopy copy = owner.duplicate();
      assertNotSame(owner.getAuxSource(), copy.getAuxSource());
      assertSame(copy, ((ChainContext) copy.getAuxSource()).getParent());
      // Disposal removes the listeners, so the next swap reports nothing.
      owner.dispose();
      secondary.clear();
      owner.setSecondarySource(old);
      assertTrue(secondary.isEmpty());
   }

   /** The parts a host holds in its fields, each checked to be attached to it under the id named after the field. */
   private static List<Object> parts(ChainContext host, Class<?> base, Object registry, String suffix) throws Exception
   {
      // Collects each part field of base, checking that it is non-null, parented to host and
      // registered under the parent property the registry returns from the method named by field
      // name plus suffix; for the field monitor and suffix Id that is monitorId(). Each failure
      // message names the field.
      List<Object> parts = new ArrayList<>();
      for (Field field : base.getDeclaredFields())
      {
         // Only protected instance fields of non-primitive types outside java packages and other
         // than EventDispatcher count as parts; all other fields are skipped.
         if (Modifier.isStatic(field.getModifiers()) || !Modifier.isProtected(field.getModifiers()) || field.getType().getName().startsWith("java") || field.getType().isPrimitive() || field.getType() == EventDispatcher.class)
            continue;
         ChainContext part = (ChainContext) field.get(host);
         assertNotNull(part, field.getName());
         assertSame(host, part.getParent(), field.getName());
         assertSame(registry.getClass().getMethod(field.getName() + suffix).invoke(registry), part.getParentProperty(), field.getName());
         parts.add(part);
      }
      return parts;
   }

   @Test
   void componentHostCreatesAndAttachesItsParts() throws Exception
   {
      // The host creates 56 parts; a set of the same size shows no two fields share a part.
      ComponentHost host = (ComponentHost) HostIds.INSTANCE.createInstance(document);
      List<Object> parts = parts(host, ComponentHost.class, host.getRegistry(), "Id");
      assertEquals(56, parts.size());
      assertEquals(56, new HashSet<>(parts).size());
      assertNotNull(host.getMonitor());

      MonitorPart monitor = host.getMonitor();
      TransportPart transport = host.getTransport();
      // With the monitor field cleared, reading from an empty reader recreates only that part: the
      // transport stays the same object and the new monitor is parented to the host.
      host.monitor = null;
      host.readFrom(new com.drarovan.ramona.serial.DocumentReader()
      {
      });
      assertSame(transport, host.getTransport());
      assertNotSame(monitor, host.getMonitor());
      assertSame(host, ((ChainContext) host.getMonitor()).getParent());

      // The binding's parts are checked the same way; an empty intersection with the host's parts
      // shows each was created anew.
      ComponentBinding copy = host.createBinding();
      Set<Object> copied = new HashSet<>(parts(copy, ComponentHost.class, copy.getRegistry(), "Id"));
      copied.retainAll(parts);
      assertTrue(copied.isEmpty());
   }

   @Test
   void modelNodeCreatesItsSubNodesAndReadsOnlyTheMissingOnes() throws Exception
   {
      ModelNode node = (ModelNode) Identifiers.INSTANCE.createInstance(document);
      // An empty suffix makes the id method's name the field name itself, for the field volume the
      // method volume().
      List<Object> parts = parts(node, ModelNode.class, node.getIdentifiers(), "");
      assertEquals(26, parts.size());
      assertEquals(26, new HashSet<>(parts).size());
      Param volume = node.getVolume();
      Tempo tempo = node.getTempo();
      // Clearing volume and reading again recreates only volume; tempo stays the same object.
      node.volume = null;
      node.read(new com.drarovan.ramona.serial.DocumentReader()
      {
      });
      assertSame(tempo, node.getTempo());
      assertNotSame(volume, node.getVolume());
      assertSame(node, ((ChainContext) node.getVolume()).getParent());
   }

   @Test
   void modelNodeNamesAndSubNodesAreSetAndHeard()
   {
      List<Object> hooked = new ArrayList<>();
      ModelNode node = new ModelNodeCopy()
      {
         @Override
         protected void onTempoChanged(Tempo oldValue)
         {
            hooked.add(oldValue);
         }
      };
      node.attach(Identifiers.INSTANCE, document);
      Heard heard = new Heard();
      node.addNameListener(heard);
      node.addTempoListener(heard);
      // The second identical setName reports nothing, so the name listener holds one entry.
      node.setName("Bass");
      node.setName("Bass");
      Tempo old = node.getTempo();
      Tempo tempo = (Tempo) Tempo.TYPE.createInstance(document);
      // Swapping the tempo sub-node passes the old one to the hook, parents the new one and
      // detaches the old.
      node.setTempo(tempo);
      assertEquals(List.of("Bass/", tempo + "/" + old), heard);
      assertEquals(List.of(old), hooked);
      assertSame(node, ((ChainContext) tempo).getParent());
      assertNull(((ChainContext) old).getParent());

      // The copy keeps the name but gets its own tempo.
      ModelNodeCopy copy = node.makeCopy();
      assertEquals("Bass", copy.getName());
      assertNotSame(node.getTempo(), copy.getTempo());
      // After release, setName no longer reaches the listener.
      node.release();
      heard.clear();
      node.setName("Lead");
      assertTrue(heard.isEmpty());
   }

   @Test
   void modelNodeListsInsertAndRemoveAtTheirIndex()
   {
      ModelNode node = (ModelNode) Identifiers.INSTANCE.createInstance(document);
      Heard heard = new Heard();
      // Devices and scenes share one Heard, so its entries follow call order across both lists.
      node.addDevicesListener(heard);
      node.addScenesListener(heard);
      Dev first = new Dev(), second = new Dev();
      node.addDevice(first);
      node.insertDevice(second, 0);
      assertEquals(List.of(second, first), node.getDevices());
      assertEquals(1, node.indexOfDevice(first));
      // Removing second at index 0 detaches it; undo puts it back with its parent and redo removes
      // it again.
      node.removeDevice(second, true);
      assertNull(second.getParent());
      document.undo();
      assertEquals(List.of(second, first), node.getDevices());
      assertSame(node, second.getParent());
      document.redo();
      assertEquals(List.of(first), node.getDevices());

      Scene scene = (Scene) Scene.TYPE.createInstance(document);
      node.addScene(scene);
      node.addTrack((Track) Track.TYPE.createInstance(document));
      node.addClip((Clip) Clip.TYPE.createInstance(document));
      node.removeAllDevices();
      node.removeAllScenes();
      node.removeAllTracks();
      node.removeAllClips();
      assertEquals(0, node.getDeviceCount() + node.getSceneCount() + node.getTrackCount() + node.getClipCount());
      assertNull(first.getParent());
      assertNull(scene.getParent());
      // Trace: add first, insert second at 0, remove, undo and redo give +0x1, +0x1, -0x1, +0x1,
      // -0x1; addScene gives +0x1; removeAllDevices and removeAllScenes each remove one item,
      // -0x1. Tracks and clips have no listener here.
      assertEquals(List.of("+0x1", "+0x1", "-0x1", "+0x1", "-0x1", "+0x1", "-0x1", "-0x1"), heard);
   }

   @Test
   void parameterNodeValuesAreSetHeardUndoneAndCopied() throws Exception
   {
      List<Object> hooked = new ArrayList<>();
      // The hook receives the weight before the change, 5.0, as hooked shows.
      ParameterNode node = new ParameterNodeCopy()
      {
         @Override
         protected void onWeightChanged(double oldWeight)
         {
            hooked.add(oldWeight);
         }
      };
      node.attach(PropertyIds.INSTANCE, document);
      // Attaching creates the node and both branches as three distinct objects; branch B is
      // registered under the branchB id.
      assertEquals(List.of(node.getNode(), node.getBranchA(), node.getBranchB()).size(),
         new HashSet<>(List.of(node.getNode(), node.getBranchA(), node.getBranchB())).size());
      assertSame(node.propertyIds().branchB(), ((ChainContext) node.getBranchB()).getParentProperty());
      assertSame(node, ((ChainContext) node.getNode()).getParent());

      Heard heard = new Heard();
      node.addWeightListener(heard);
      node.addModeListener(heard);
      node.setWeight(2.5);
      // The argument 42 is stored as 10, and the event reports the stored value, 10/0.
      node.setMode(42);
      assertEquals(10, node.getMode());
      assertEquals(List.of("2.5/5.0", "10/0"), heard);
      assertEquals(List.of(5.0), hooked);
      // The first undo takes back the mode, the second the weight, restoring 5.0; redo reapplies
      // only the weight.
      document.undo();
      document.undo();
      assertEquals(5.0, node.getWeight());
      document.redo();
      assertEquals(2.5, node.getWeight());

      ChildNode child = (ChildNode) ChildNode.TYPE.createInstance(document);
      ChildNode old = node.getNode();
      // Replacing the child node moves ownership: the new child's owner is the node and the old
      // one's is null.
      node.setNode(child);
      assertSame(node, child.getOwner());
      assertNull(old.getOwner());

      // The copy keeps the weight and gets its own child node.
      ParameterNodeCopy copy = node.copy();
      assertEquals(2.5, copy.getWeight());
      assertNotSame(child, copy.getNode());
      node.dispose();
      heard.clear();
      // With listeners removed by dispose, this int argument, widened to 1.0, reports nothing.
      node.setWeight(1);
      assertTrue(heard.isEmpty());
   }

   @Test
   void parameterNodeListsInsertAndRemoveAtTheirIndex()
   {
      ParameterNode node = (ParameterNode) PropertyIds.INSTANCE.createInstance(document);
      Heard heard = new Heard();
      // All five lists share one Heard, so the expected entries follow call order.
      node.addStateListener(heard);
      node.addNodesListener(heard);
      node.addModulatorsListener(heard);
      node.addDeviceListener(heard);
      node.addLaneListener(heard);
      State first = new State(), second = new State();
      node.appendState(first);
      node.addState(second, 0);
      assertEquals(List.of(second, first), node.getStates());
      assertEquals(1, node.indexOfState(first));
      // Even with false as the flag, the removal clears the owner and is recorded, since undo
      // restores it.
      node.removeState(second, false);
      assertNull(second.getOwner());
      document.undo();
      assertEquals(List.of(second, first), node.getStates());
      node.addNode((ChildNode) ChildNode.TYPE.createInstance(document), 0);
      node.appendModulator((Modulator) Modulator.TYPE.createInstance(document));
      node.appendDevice((Device2) Device2.TYPE.createInstance(document));
      Lane2 lane = (Lane2) Lane2.TYPE.createInstance(document);
      node.addLane(lane, 0);
      assertSame(node, lane.getOwner());
      node.clearStates();
      node.clearNodes();
      node.clearModulators();
      node.clearDevices();
      node.clearLanes();
      assertEquals(0, node.stateCount() + node.nodeCount() + node.modulatorCount() + node.deviceCount() + node.laneCount());
      assertNull(lane.getOwner());
      // Trace: append, insert at 0, remove and undo give +0x1, +0x1, -0x1, +0x1; the node,
      // modulator, device and lane each add +0x1 at index 0 of an empty list; clearStates removes
      // two, -0x2, and each later clear removes one, -0x1.
      assertEquals(List.of("+0x1", "+0x1", "-0x1", "+0x1", "+0x1", "+0x1", "+0x1", "+0x1", "-0x2", "-0x1", "-0x1", "-0x1", "-0x1"), heard);
   }

   @Test
   void parameterizedNodeCreatesItsSlotsAndSwapsThem() throws Exception
   {
      List<Object> hooked = new ArrayList<>();
      // This override receives the automation being detached when paramM is replaced.
      ParameterizedNode node = new ParameterizedNodeCopy()
      {
         @Override
         protected void detachParamM(Automation input)
         {
            hooked.add(input);
         }
      };
      node.attach(ParamIds.INSTANCE, document);
      List<Object> slots = new ArrayList<>();
      // Each field of type Automation, Bus, Marker or Link is a slot created at attach, parented
      // to the node and registered under the ParamIds method named field name plus Field.
      for (Field field : ParameterizedNode.class.getDeclaredFields())
      {
         if (field.getType() != Automation.class && field.getType() != Bus.class && field.getType() != Marker.class && field.getType() != Link.class)
            continue;
         ChainContext slot = (ChainContext) field.get(node);
         assertSame(node, slot.getParent(), field.getName());
         assertSame(ParamIds.class.getMethod(field.getName() + "Field").invoke(node.getParamIds()), slot.getParentProperty());
         slots.add(slot);
      }
      // The 27 slots must all be distinct objects.
      assertEquals(27, new HashSet<>(slots).size());

      Marker routeC = node.getRouteC();
      // Clearing routeB and reading again recreates only that slot; routeC stays the same object.
      node.routeB = null;
      node.readFrom(new com.drarovan.ramona.serial.DocumentReader()
      {
      });
      assertNotNull(node.getRouteB());
      assertSame(routeC, node.getRouteC());

      Heard heard = new Heard();
      node.addParamMListener(heard);
      Automation old = node.getParamM();
      Automation automation = (Automation) Automation.TYPE.createInstance(document);
      // Replacing paramM reports automation/old, hands old to the override, parents the new one,
      // detaches the old, and leaves getChildren listing only the automation, not the slots made
      // at attach.
      node.setParamM(automation);
      assertEquals(List.of(automation + "/" + old), heard);
      assertEquals(List.of(old), hooked);
      assertSame(node, ((ChainContext) automation).getParent());
      assertNull(((ChainContext) old).getParent());
      assertEquals(List.of(automation), node.getChildren());
      document.undo();
      assertSame(old, node.getParamM());
      assertSame(node, ((ChainContext) old).getParent());
      document.redo();
      assertSame(automation, node.getParamM());
      assertEquals(List.of(automation), node.getChildren()); // adopted again, listed once

      // The copy gets its own paramM, parented to the copy.
      ParameterizedNodeCopy copy = node.copy();
      assertNotSame(automation, copy.getParamM());
      assertSame(copy, ((ChainContext) copy.getParamM()).getParent());
      node.dispose();
      heard.clear();
      // After dispose, this swap reaches no listener.
      node.setParamM(old);
      assertTrue(heard.isEmpty());
   }

   @Test
   void abstractNodeValuesAndChildrenAreSetHeardUndoneAndReset()
   {
      List<Object> hooked = new ArrayList<>();
      // The hook is handed the vendor before the change, Nitro, as hooked shows.
      AbstractNode node = new BasicNode()
      {
         @Override
         protected void onVendorChanged(String value)
         {
            hooked.add(value);
         }
      };
      node.attach(MetaFactory.INSTANCE, document);
      Heard heard = new Heard();
      node.addVendorListener(heard);
      node.addChildListener(heard);
      node.setVendor("");
      // The second identical set fires nothing, so one vendor entry is heard, with Nitro as the
      // old value.
      node.setVendor("");
      ChildNode first = (ChildNode) ChildNode.TYPE.createInstance(document);
      ChildNode second = (ChildNode) ChildNode.TYPE.createInstance(document);
      node.addChild(first);
      node.insertChild(second, 0);
      assertEquals(List.of(second, first), node.getChildren());
      // Removing second with false still detaches it and records a step that undo takes back.
      node.removeChild(second, false);
      assertNull(second.getParent());
      document.undo();
      assertEquals(List.of(second, first), node.getChildren());
      assertSame(node, second.getParent());
      // The vendor entry, then add, insert at 0, remove and undo for the children.
      assertEquals(List.of("/Nitro", "+0x1", "+0x1", "-0x1", "+0x1"), heard);
      assertEquals(List.of("Nitro"), hooked);

      // The copy keeps the current vendor and both children.
      BasicNode copy = node.copy();
      assertEquals("", copy.getVendor());
      assertEquals(2, copy.getChildCount());
      // reset restores the vendor Nitro and removes every child, detaching first.
      node.reset();
      assertEquals("Nitro", node.getVendor());
      assertEquals(0, node.getChildCount());
      assertNull(first.getParent());
      // After dispose, setVendor reaches no listener.
      node.dispose();
      heard.clear();
      node.setVendor("x");
      assertTrue(heard.isEmpty());
   }

   @Test
   void branchBindsItsFlagsAndListsItsChildren()
   {
      List<Object> hooked = new ArrayList<>();
      // The hook receives the solo flag before the change, false.
      AbstractBranch branch = new SelfView()
      {
         @Override
         protected void onSoloedChanged(boolean oldValue)
         {
            hooked.add(oldValue);
         }
      };
      branch.attach(ParameterSet.INSTANCE, document);
      ParameterSet ids = ParameterSet.INSTANCE;
      // Attaching creates the bindings, each registered under its ParameterSet id and parented to
      // the branch.
      assertSame(ids.mute(), ((ChainContext) branch.getMuteBinding()).getParentProperty());
      assertSame(ids.devices(), ((ChainContext) branch.getDevicesBinding()).getParentProperty());
      assertSame(branch, ((ChainContext) branch.getArmBinding()).getParent());

      Heard heard = new Heard();
      branch.addSoloListener(heard);
      branch.addChildListener(heard);
      branch.addDeviceListener(heard);
      branch.setSoloed(true);
      // The repeated setSoloed(true) fires nothing, leaving one true/false entry.
      branch.setSoloed(true);
      ChildNode2 first = (ChildNode2) ChildNode2.TYPE.createInstance(document);
      ChildNode2 second = (ChildNode2) ChildNode2.TYPE.createInstance(document);
      branch.addChild(first);
      branch.insertChild(second, 0);
      assertEquals(List.of(second, first), branch.getChildren());
      branch.removeChild(second, false);
      assertNull(second.getParent());
      document.undo();
      assertEquals(List.of(second, first), branch.getChildren());
      // After the undo, the restored child reports the branch as its owner.
      assertSame(branch, second.getOwner());
      Dev device = new Dev();
      branch.insertDevice(device, 0);
      assertEquals(0, branch.indexOfDevice(device));
      branch.removeAllDevices();
      // Trace: solo, then add, insert at 0, remove and undo for children, then insertDevice +0x1
      // and removeAllDevices -0x1 for devices.
      assertEquals(List.of("true/false", "+0x1", "+0x1", "-0x1", "+0x1", "+0x1", "-0x1"), heard);
      assertEquals(List.of(false), hooked);
      // Two undos take back removeAllDevices and insertDevice, leaving no device; the solo change
      // stays.
      document.undo();
      document.undo();
      assertEquals(0, branch.deviceCount());
      assertTrue(branch.isSoloed());

      List<Object> events = new ArrayList<>();
      branch.addEventListener(events::add);
      // refreshState sends a NodeEvent as the first event to the event listener.
      branch.refreshState();
      assertInstanceOf(NodeEvent.class, events.get(0));
      // asSelf returns a copy that keeps the solo flag and both children.
      SelfView copy = branch.asSelf();
      assertTrue(copy.isSoloed());
      assertEquals(2, copy.childCount());
   }

   @Test
   void branchCopySharesItsWeakDevicesAndCopiesItsStrongChildren()
   {
      // Devices are held by reference and shared with the copy, while children are copied, so the
      // original child keeps the branch as owner.
      SelfView branch = (SelfView) ParameterSet.INSTANCE.createInstance(document);
      Dev device = new Dev();
      ChildNode2 child = (ChildNode2) ChildNode2.TYPE.createInstance(document);
      branch.insertDevice(device, 0);
      branch.addChild(child);
      SelfView copy = branch.asSelf();
      assertSame(device, copy.getDevice(0));
      assertEquals(1, copy.childCount());
      assertNotSame(child, copy.getChild(0));
      assertSame(branch, child.getOwner());
   }

   @Test
   void branchRemovesAnEventListenerItNeverHad()
   {
      SelfView branch = (SelfView) ParameterSet.INSTANCE.createInstance(document);
      // Removing a listener that was never added must not throw.
      assertDoesNotThrow(() -> branch.removeEventListener(event -> {}));
   }

   @Test
   void moduleCreatesItsPartsAndSwapsThem() throws Exception
   {
      List<Object> hooked = new ArrayList<>();
      // The hook receives the input part before the change.
      SinkModule module = new SinkModule()
      {
         @Override
         protected void onInputChanged(MonitorPart oldValue)
         {
            hooked.add(oldValue);
         }
      };
      module.attach(ParamKind.INSTANCE, document);
      // AbstractModule's fields yield nine distinct parts, each registered under the ParamKind
      // method named field name plus Param.
      assertEquals(9, new HashSet<>(parts(module, AbstractModule.class, ParamKind.INSTANCE, "Param")).size());

      Heard heard = new Heard();
      module.addInputListener(heard);
      module.addAmountListener(heard);
      module.setAmount(5);
      // The repeated setAmount(5) fires nothing; the single entry 5/20 shows the amount was 20
      // before.
      module.setAmount(5);
      MonitorPart old = module.getInput();
      ClipPart part = (ClipPart) ClipPartType.INSTANCE.createInstance(document);
      // Swapping in a ClipPart as input reports part/old, hands old to the hook, parents the part
      // and detaches old; undo and redo swap them back and forth.
      module.setInput(part);
      assertEquals(List.of("5/20", part + "/" + old), heard);
      assertEquals(List.of(old), hooked);
      assertSame(module, part.getParent());
      assertNull(((ChainContext) old).getParent());
      document.undo();
      assertSame(old, module.getInput());
      assertSame(module, ((ChainContext) old).getParent());
      document.redo();
      assertSame(part, module.getInput());

      // createViewModel returns a copy with the amount and its own input parented to the copy.
      SinkModule copy = module.createViewModel();
      assertEquals(5, copy.getAmount());
      assertSame(copy, ((ChainContext) copy.getInput()).getParent());
      // After dispose, setAmount reaches no listener.
      module.dispose();
      heard.clear();
      module.setAmount(7);
      assertTrue(heard.isEmpty());
   }

   @Test
   void linkedNodeSwapsItsReferencesAndOwnsItsController()
   {
      List<Object> hooked = new ArrayList<>();
      // The hook receives the output reference being replaced.
      AbstractLinkedNode node = new BookmarkPart()
      {
         @Override
         protected void onOutputRefChanged(MonitorPart oldValue)
         {
            hooked.add(oldValue);
         }
      };
      // Attaching creates the source and main references and the controller, but no mix reference.
      node.attach(LinkedContext.INSTANCE, document);
      assertNotNull(node.getSourceRef());
      assertNotNull(node.getMainRef());
      assertNull(node.getMixRef());
      assertSame(node, ((ChainContext) node.getController()).getParent());

      Heard heard = new Heard();
      node.addOutputListener(heard);
      node.addSourceListener(heard);
      MonitorPart old = node.getOutputRef();
      ClipPart part = (ClipPart) ClipPartType.INSTANCE.createInstance(document);
      // The new output reference is registered under mixRefOwner, and only the output listener
      // hears it; undo detaches it again.
      node.setOutputRef(part);
      assertEquals(List.of(part + "/" + old), heard);
      assertEquals(List.of(old), hooked);
      assertSame(node, part.getParent());
      assertSame(LinkedContext.INSTANCE.mixRefOwner(), part.getParentProperty());
      document.undo();
      assertSame(old, node.getOutputRef());
      assertNull(part.getParent());
      document.redo();

      // The copy gets its own output reference.
      BookmarkPart copy = node.copy();
      assertNotSame(part, copy.getOutputRef());
      node.dispose();
      heard.clear();
      node.setOutputRef(old);
      assertTrue(heard.isEmpty());
   }

   /** A child a widget lists. */
   static class Piece extends Child
   {
   }

   @Test
   void widgetValuesAndChildrenAreSetHeardUndoneAndCopied()
   {
      List<Object> hooked = new ArrayList<>();
      // The hook receives the name before the change.
      CoreWrapper widget = new CoreWrapper()
      {
         @Override
         protected void onNameChanged(String oldValue)
         {
            hooked.add(oldValue);
         }
      };
      widget.attach(WidgetFactory.INSTANCE, document);
      Heard heard = new Heard();
      widget.addNameListener(heard);
      widget.addLockedListener(heard);
      widget.addChildListener(heard);
      widget.setName("Knob");
      // The repeated setName fires nothing; setLocked and the two inserts at 0 follow, then
      // removeAllChildren reports both children as -0x2.
      widget.setName("Knob");
      widget.setLocked(true);
      Piece a = new Piece(), b = new Piece();
      widget.addChild(a, 0);
      widget.addChild(b, 0);
      widget.removeAllChildren();
      assertEquals(List.of("Knob/", "true/false", "+0x1", "+0x1", "-0x2"), heard);
      assertEquals(List.of(""), hooked);
      // The first undo restores the children as [b, a]; the next two take back both inserts, the
      // fourth the lock and the fifth the name; redo sets the name again.
      document.undo();
      assertEquals(List.of(b, a), widget.getChildren());
      document.undo();
      document.undo();
      document.undo();
      assertFalse(widget.isLocked());
      document.undo();
      assertEquals("", widget.getName());
      document.redo();
      assertEquals("Knob", widget.getName());

      // The display element and display name are one object parented to the widget, and the base
      // view is the document view, while getStateView builds a new object on each call.
      assertSame(widget.getDisplayElement(), widget.getDisplayName());
      assertSame(widget, ((ChainContext) widget.getDisplayName()).getParent());
      assertSame(widget.getBaseView(), widget.getDocumentView());
      assertNotSame(widget.getStateView(), widget.getStateView());
      List<Object> events = new ArrayList<>();
      widget.addEventListener(events::add);
      // fireChanged sends a ChangeEvent with the widget as source to the listener, and the same
      // event appears in the document's events.
      widget.fireChanged();
      assertSame(widget, ((ChangeEvent) events.get(0)).getSource());
      assertTrue(document.getEvents().contains(events.get(0)));

      // getCoreWrapper yields a widget carrying the same name.
      CoreWrapper copy = widget.getCoreWrapper();
      assertEquals("Knob", copy.getName());
      // After dispose, setName reaches no listener.
      widget.dispose();
      heard.clear();
      widget.setName("Fader");
      assertTrue(heard.isEmpty());
   }
}
