/*
 * Checks the copy and type templates through the concrete classes that their kind descriptors
 * create. The views helper calls every public no-argument getter that a template declares. It
 * expects the kind back from some of these getters and a faithful, independently disposable copy
 * from the others. Further tests cover the single-purpose behaviour of several templates: delegate
 * handling, hook order in initialize, list accessors, root lookup, owner notifications,
 * expressions, invariants and the connection states of a curve node.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.iface.DocumentNode;
import com.drarovan.flt.document.core.iface.LinkableNode;
import com.drarovan.flt.document.core.master.device.MasterDevice;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.expression.eval.ExpressionContext;

/** The copy and type templates, each through its concrete class as its kind descriptor creates it. */
class TemplatesTest extends AppDocument
{
   /**
    * Creates the template's concrete class through its kind and runs every public view the template
    * declares: a type view gives the kind, a copy view a new object of the same class in the same
    * document with the same values, whose disposal leaves the original as it was.
    */
   private ChainContext views(TypeDescriptor kind, Class<?> template, ChainContext object, String... skipped) throws Exception
   {
      // A caller can pass in a prepared object, for example one that already has a delegate;
      // otherwise the kind makes a fresh one in the document.
      if (object == null)
         object = kind.createInstance(document);
      int types = 0, copies = 0;
      for (Method view : template.getDeclaredMethods())
      {
         // Only public, non-synthetic getters without parameters that return a value count as
         // views, and named exceptions are skipped because they return neither the kind nor a
         // copy.
         if (!Modifier.isPublic(view.getModifiers()) || view.isSynthetic() || view.getParameterCount() > 0
            || view.getReturnType() == void.class || List.of(skipped).contains(view.getName()))
            continue;
         Object result = view.invoke(object);
         // A view that returns the kind object itself counts as a type view.
         if (result == kind)
         {
            types++;
            continue;
         }
         // Any other result must be a ChainContext, and if it is not, the cast fails the test with
         // ClassCastException.
         ChainContext copy = (ChainContext) result;
         assertNotSame(object, copy, view.getName());
         assertSame(object.getClass(), copy.getClass(), view.getName());
         assertSame(document, copy.getDocument());
         // Compares the value of every property of the kind by id, so the copy must carry each
         // value of the original.
         for (var property : kind.getProperties())
            assertEquals(kind.getValue(object, property.getId()), kind.getValue(copy, property.getId()));
         // Disposing the copy must leave the original alive, which shows the two share no disposal
         // state.
         copy.dispose();
         assertFalse(object.isDisposed());
         copies++;
      }
      // At least two views of each sort are required, so a template that loses a view fails this
      // check.
      assertTrue(types > 1 && copies > 1, types + " type views, " + copies + " copy views");
      return object;
   }

   @Test
   void contentNode() throws Exception
   {
      views(DefaultKind.DEFAULT, AbstractContentNode.class, null);
   }

   @Test
   void copyableModel() throws Exception
   {
      views(CopyableModelKind.INSTANCE, AbstractCopyable.class, null);
   }

   @Test
   void coreBase() throws Exception
   {
      views(CoreBaseKind.INSTANCE, AbstractCoreBase.class, null);
   }

   @Test
   void coreDevice() throws Exception
   {
      views(CoreDeviceKind.INSTANCE, AbstractCoreDevice.class, null);
   }

   @Test
   void coreTrack() throws Exception
   {
      views(CoreTrackKind.INSTANCE, AbstractCoreTrack.class, null);
   }

   @Test
   void target() throws Exception
   {
      views(TargetKind.DEFAULT, AbstractDevice.class, null);
   }

   @Test
   void initializableModelCopiesItsDelegate() throws Exception
   {
      InitializableModel model = (InitializableModel) InitializableModelKind.INSTANCE.createInstance(document);
      ModelDelegate delegate = new ModelDelegate() {};
      model.setDelegate(delegate);

      // The model is passed in with its delegate already set, and getDelegate is skipped because
      // it returns the delegate rather than the kind or a copy.
      views(InitializableModelKind.INSTANCE, AbstractInitializable.class, model, "getDelegate");

      InitializableModel copy = model.copy();
      copy.setDelegate(new ModelDelegate() {});
      // Setting a delegate on the copy does not reach the original, so the two do not share a
      // delegate slot.
      assertSame(delegate, model.getDelegate());
   }

   @Test
   void modulationCopy() throws Exception
   {
      views(ModulationKind.INSTANCE, AbstractModulationNode.class, null);
   }

   @Test
   void nodeCopyThroughBothNodeBases() throws Exception
   {
      // Both node bases are checked against the same kind.
      views(NodeKind.INSTANCE, AbstractNodeBase.class, null);
      views(NodeKind.INSTANCE, AbstractNodeBase2.class, null);
   }

   @Test
   void signalCopy() throws Exception
   {
      views(SignalKind.INSTANCE, AbstractSignalNode.class, null);
   }

   @Test
   void specModel() throws Exception
   {
      views(SpecModelKind.DEFAULT, AbstractSpec.class, null);
   }

   @Test
   void trackTarget() throws Exception
   {
      views(TrackTargetKind.DEFAULT, AbstractTrack.class, null);
   }

   @Test
   void deviceNode() throws Exception
   {
      // Each skipped name returns an owner, a binding, an expression or a new helper object, none
      // of which is the kind or a copy.
      views(DeviceDescriptor.INSTANCE, AbstractDeviceNode.class, null, "getOwner", "getBinding", "hasExpression",
         "getExpression", "createSocket", "createRouter");
   }

   @Test
   void trackNode() throws Exception
   {
      views(TrackKind.INSTANCE, AbstractTrackNode.class, null);
   }

   @Test
   void copyableNode() throws Exception
   {
      views(BlankNode.INSTANCE, BaseCopyable.class, null);
   }

   @Test
   void snapshot() throws Exception
   {
      views(SnapshotType.INSTANCE, AbstractSnapshot.class, null);
   }

   @Test
   void plainCopy() throws Exception
   {
      views(PlainSlotIdSet.instance, AbstractPlainBase.class, null);
   }

   @Test
   void initializeChecksTheContextThenRunsTheHookOnce()
   {
      int[] runs = new int[1];
      InitializableModel model = new InitializableModel()
      {
         @Override
         protected void onInitialize()
         {
            runs[0]++;
         }
      };

      // Before attach the model has no kind or document, so initialize fails its assertion and
      // never runs the hook.
      assertThrows(AssertionError.class, model::initialize);
      assertEquals(0, runs[0]);

      model.attach(InitializableModelKind.INSTANCE, document);
      model.initialize();
      assertEquals(1, runs[0]);
   }

   @Test
   void aNullDelegateKeepsTheCurrentOne()
   {
      InitializableModel model = (InitializableModel) InitializableModelKind.INSTANCE.createInstance(document);
      assertNull(model.getDelegate());
      ModelDelegate delegate = new ModelDelegate() {};

      model.setDelegate(delegate);
      // Null is ignored here, so the first delegate stays.
      model.setDelegate(null);

      assertSame(delegate, model.getDelegate());
   }

   @Test
   void deviceListReadsItsItemsAsDevicesAndCopiesToANewDefaultList()
   {
      DeviceListValue list = (DeviceListValue) DeviceListType.INSTANCE.createInstance(document);
      MasterDevice first = new MasterDevice() {}, second = new MasterDevice() {};
      list.getItems().addAll(List.of(first, second));

      // For each of the two items, the four index accessors return the same device in insertion
      // order.
      for (int i = 0; i < 2; i++)
      {
         MasterDevice device = list.getDeviceAt(i);
         assertSame(i == 0 ? first : second, device);
         assertSame(device, list.getDevice(i));
         assertSame(device, list.getListItem(i));
         assertSame(device, list.getElement(i));
      }
      // Each of the five copy methods gives a new empty list in the same document, and the
      // original keeps its two items.
      for (Object copy : List.of(list.copyDevice(), list.copyElementList(), list.copyListValue(), list.copyElement(), list.clone()))
      {
         DeviceListValue fresh = (DeviceListValue) copy;
         assertNotSame(list, fresh);
         assertTrue(fresh.getItems().isEmpty());
         assertSame(document, fresh.getDocument());
      }
      assertEquals(2, list.getItems().size());
      // The four type getters throw IllegalStateException instead of returning a type.
      assertThrows(IllegalStateException.class, list::getDeviceType);
      assertThrows(IllegalStateException.class, list::getElementListType);
      assertThrows(IllegalStateException.class, list::getListValueType);
      assertThrows(IllegalStateException.class, list::getElementType);
   }

   @Test
   void chainedListReadsItemsByIndexAndGivesItsRootOnlyOnceItHasOne()
   {
      RootItems list = (RootItems) RootContext.INSTANCE.createInstance(document);
      // The local class gives a Node that is also an ItemEntry, so it can go into the item list.
      class Entry extends Node implements ItemEntry {}
      ItemEntry entry = new Entry();
      list.getItemList().add(entry);

      assertSame(entry, list.findItem(0));
      assertSame(entry, list.getItemAt(0));
      assertSame(entry, list.getSlotAt(0));
      assertSame(entry, list.getTrackAt(0));
      // Every root accessor and clone return the list itself.
      for (Object root : List.of(list.getRootNode(), list.getRootItemsList(), list.getRootList(), list.getRootMeta(),
         list.getRootChainContext(), list.clone()))
         assertSame(list, root);
      // These five throw IllegalStateException while getRootOrThrow yields no root.
      assertThrows(IllegalStateException.class, list::getRootInfo);
      assertThrows(IllegalStateException.class, list::getRootChild);
      assertThrows(IllegalStateException.class, list::getRootView);
      assertThrows(IllegalStateException.class, list::getRootDelegate);
      assertThrows(IllegalStateException.class, list::getRootKey);

      // Overriding getRootOrThrow alone is enough to make the same five accessors return
      // RootContext.INSTANCE.
      RootItems rooted = new RootItems()
      {
         @Override
         public RootContext getRootOrThrow()
         {
            return RootContext.INSTANCE;
         }
      };
      for (Object root : List.of(rooted.getRootInfo(), rooted.getRootChild(), rooted.getRootView(), rooted.getRootDelegate(),
         rooted.getRootKey()))
         assertSame(RootContext.INSTANCE, root);
   }

   @Test
   void deviceNodeAnnouncesItsOwnerWhenAttachedAndClearsItOnDispose()
   {
      List<String> heard = new java.util.ArrayList<>();
      DeviceOwner owner = new DeviceOwner() {};
      DeviceWidget node = new DeviceWidget()
      {
         @Override
         protected void onOwnerAttached(DeviceOwner attached)
         {
            heard.add("attached");
         }

         @Override
         protected void onOwnerDetached(DeviceOwner detached)
         {
            heard.add("detached " + (getOwner() == detached));
         }
      };
      // The owner is set before attach, and attaching the node is what fires onOwnerAttached,
      // exactly once.
      node.setOwner(owner);
      node.attach(DeviceDescriptor.INSTANCE, document);
      // Setting null after attach is ignored, so the owner stays.
      node.setOwner(null);

      assertEquals(List.of("attached"), heard);
      assertSame(owner, node.getOwner());
      node.dispose();
      // On dispose the detach hook sees getOwner still returning the owner, and only after that is
      // the owner cleared.
      assertEquals(List.of("attached", "detached true"), heard);
      assertNull(node.getOwner());
   }

   @Test
   void deviceNodeExposesItselfAsDeviceUntilItsExpressionIsInvalidated()
   {
      DeviceWidget node = (DeviceWidget) DeviceDescriptor.INSTANCE.createInstance(document);
      ExpressionContext context = node.getExpression();

      // The expression context binds "device" to a binding spec that is owned by this node and
      // keyed by the descriptor's binding kind.
      BindingSpec device = (BindingSpec) context.get("device");
      assertSame(node, device.getOwner());
      assertSame(DeviceDescriptor.INSTANCE.getBindingKind(), device.getProperty());
      assertEquals(device, node.getBinding());
      assertSame(DeviceDescriptor.INSTANCE.getOrderKind(), node.createRouter().getProperty());
      // getExpression keeps returning the same context until invalidateExpression makes it build a
      // new one.
      assertSame(context, node.getExpression());
      node.invalidateExpression();
      assertNotSame(context, node.getExpression());
      // A widget that was never attached fails an assertion in createSocket.
      assertThrows(AssertionError.class, new DeviceWidget()::createSocket);
   }

   @Test
   void deviceNodeThatNeedsAnOwnerFailsItsInvariantsWithoutOne() throws InvariantFailedException
   {
      DeviceWidget node = new DeviceWidget()
      {
         @Override
         protected boolean needsOwner()
         {
            return true;
         }
      };
      // This subclass overrides needsOwner to return true, so its invariants hold only once it has
      // an owner.
      node.attach(DeviceDescriptor.INSTANCE, document);

      assertThrows(AssertionError.class, node::checkInvariants);
      node.setOwner(new DeviceOwner() {});
      // A default widget made by the descriptor passes its invariants with no owner at all.
      node.checkInvariants();
      ((DeviceWidget) DeviceDescriptor.INSTANCE.createInstance(document)).checkInvariants();
   }

   /**
    * A copyable node that is also linkable and a curve target, used as a connection of a curve
    * node.
    */
   static class Link extends CopyableNode implements LinkableNode, CurveTarget
   {
   }

   @Test
   void curveNodeIsCreatedForItsOwnerAndMakesOneCellStateForEachConnection()
   {
      ClipOwner owner = () -> document;
      // The intersection-type lambda gives a DocumentNode that is also a ChainCopyBase and whose
      // only method returns the document.
      DocumentNode plain = (DocumentNode & ChainCopyBase) () -> document;
      Link unlinked = new Link(), linked = new Link();
      List<ChainCopyBase> connections = new java.util.ArrayList<>(List.of(unlinked, (ChainCopyBase) plain, linked));

      ConnectionCurveNode node = ConnectionCurveNode.create(owner, () -> connections);
      // Giving linked a parent is the only difference between the two Link objects, and it is what
      // makes the third state report isLinked.
      linked.setParent(null, node);

      assertSame(owner, node.getClipParent());
      assertSame(document, node.getDocument());
      assertSame(TrackKind.INSTANCE, node.getTypeDescriptor());
      assertTrue(Validity.isValid(node.getIdentifier()));
      // One state is made per connection, in order. Each Link becomes a CurveWidgetNode whose
      // parent is the node. The plain node becomes a PlainCopy whose parent is the owner.
      List<CellStateBase> states = node.copyConnections();
      assertEquals(3, states.size());
      CurveWidgetNode first = (CurveWidgetNode) states.get(0), third = (CurveWidgetNode) states.get(2);
      assertSame(unlinked, first.getTarget());
      assertFalse(first.isLinked());
      assertTrue(third.isLinked());
      assertSame(node, first.getParent());
      PlainCopy state = (PlainCopy) states.get(1);
      assertSame(document, state.getDocument());
      assertSame(owner, state.getParent());
      // A node created by NodeKind has no connections, so it makes no states.
      assertTrue(((NodeCopy) NodeKind.INSTANCE.createInstance(document)).copyConnections().isEmpty());
   }
}
