/*
 * Checks three panel widget types against the document of a newly started application. The views
 * helper uses reflection over the public, no-argument, non-void methods that a base class
 * declares, invokes each one on an instance, and sorts the results into two groups: those
 * returning the type itself and those returning a distinct object of the same class in the same
 * document. It requires more than eight of each. The channel panel test also drives listeners, the
 * hook, parent links, undo, the evaluator and dispose through the type's id-based accessors.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.ChannelTarget;
import com.drarovan.flt.document.core.master.device.Owner;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ChainContext;

/** The panel widget types, each creating its model in the application's document. */
class PanelWidgetsTest
{
   /**
    * Set before each test from the started application; every instance, and every copy that views
    * checks, must belong to it.
    */
   private Document document;

   @BeforeEach
   void startApplication()
   {
      // The document is reached through Application.getInstance() only after start, so start has
      // to run first.
      new Application().start();
      document = Application.getInstance().getDocumentManager().getDocument();
   }

   /** Every view of the base gives the type, or a new object of the same class in the same document. */
   private void views(TypeDescriptor type, Class<?> base) throws Exception
   {
      // Builds a fresh instance in the test document through the type's own create path, then
      // checks it.
      views(type, base, type.createInstance(document));
   }

   /**
    * Overload for an object that already exists, such as the channel panel after dispose.
    */
   private void views(TypeDescriptor type, Class<?> base, ChainContext object) throws Exception
   {
      int types = 0, copies = 0;
      for (Method view : base.getDeclaredMethods())
      {
         // Skips non-public methods, methods that take arguments, void methods and the five
         // methods named here, so only the no-argument views are counted.
         if (!Modifier.isPublic(view.getModifiers()) || view.getParameterCount() > 0 || view.getReturnType() == void.class
            || List.of("getTarget", "getBinding", "toBinding", "getEvaluator", "supportsEvaluation").contains(view.getName()))
            continue;
         // An exception thrown inside a view arrives wrapped in InvocationTargetException and
         // fails the test.
         Object result = view.invoke(object);
         // Compared by identity, so a view counts as a type view only when it returns this exact
         // descriptor instance.
         if (result == type)
            types++;
         else
         {
            // Any other result must be a new object of exactly the receiver's class in the test
            // document; a result that is not a ChainContext fails at the cast.
            assertNotSame(object, result, view.getName());
            assertSame(object.getClass(), result.getClass(), view.getName());
            assertSame(document, ((ChainContext) result).getDocument());
            copies++;
         }
      }
      // Both counts must exceed eight; the message reports both, for example "9 type views, 7 copy
      // views".
      assertTrue(types > 8 && copies > 8, types + " type views, " + copies + " copy views");
   }

   @Test
   void audioTrackLayerWidget() throws Exception
   {
      views(AudioTrackLayerWidgetType.INSTANCE, AbstractWidgetBase.class);
      assertSame(LayerWidgetNode.class, AudioTrackLayerWidgetType.INSTANCE.getModelClass());
   }

   @Test
   void matrixAutomationEditorRegistersOnce() throws Exception
   {
      // Registering twice must leave a single entry in the shared WIDGETS list, and clearAll must
      // remove it again.
      views(MatrixAutomationEditor.INSTANCE, EditorWidgetBase.class);
      MatrixAutomationEditor.INSTANCE.registerAll();
      MatrixAutomationEditor.INSTANCE.registerAll();
      assertEquals(1, WidgetType.WIDGETS.stream().filter(w -> w == MatrixAutomationEditor.INSTANCE).count());
      MatrixAutomationEditor.INSTANCE.clearAll();
      assertFalse(WidgetType.WIDGETS.contains(MatrixAutomationEditor.INSTANCE));
   }

   @Test
   void deviceChainPanelHearsItsChannelAndBindsItAsChannel() throws Exception
   {
      DeviceChainPanelWidget type = DeviceChainPanelWidget.INSTANCE;
      List<Object> hooked = new ArrayList<>();
      List<Object[]> heard = new ArrayList<>();
      // Records each old target passed to the hook so the order of changes can be checked.
      ChannelProxy panel = new ChannelProxy()
      {
         @Override
         protected void onTargetChanged(ChannelTarget oldTarget)
         {
            hooked.add(oldTarget);
         }
      };
      // The panel is attached to the type and document before any value is set or heard.
      panel.attach(type, document);
      ChannelTarget channel = (ChannelTarget) Owner.INSTANCE.createInstance(document);
      ChannelTarget other = (ChannelTarget) Owner.INSTANCE.createInstance(document);
      // Id 9228 is the channel property, as the event compared below shows; valueChanged records
      // each (event, new, old) triple and eventOccurred is ignored.
      type.addPanelListener(panel, 9228, new ValueListener()
      {
         public void eventOccurred(Object event)
         {
         }

         @Override
         public void valueChanged(Object event, Object newValue, Object oldValue)
         {
            heard.add(new Object[] { event, newValue, oldValue });
         }
      });

      // Two sets: the first goes from null to channel, the second from channel to other, giving
      // two notifications and two hook calls.
      type.setPanelValue(panel, 9228, (ChainContext) channel);
      type.setPanelValue(panel, 9228, (ChainContext) other);
      assertSame(other, type.getPanelValue(panel, 9228));
      assertEquals(2, heard.size());
      // The event is compared by equals against a BindingSpec built from the panel and the channel
      // parameter, not by identity.
      assertEquals(new BindingSpec(panel, type.getChannelParameter()), heard.get(1)[0]);
      assertSame(other, heard.get(1)[1]);
      assertSame(channel, heard.get(1)[2]);
      // The hook receives the old target each time: first null, then channel.
      assertEquals(java.util.Arrays.asList(null, channel), hooked);
      // Setting a channel makes the panel its parent and clears the parent of the channel it
      // replaces.
      assertSame(panel, ((ChainContext) other).getParent());
      assertNull(((ChainContext) channel).getParent());
      // Channel changes are not recorded as undo steps.
      assertFalse(document.canUndo());

      // The evaluator exposes the channel under the name "channel" as the panel's own binding, and
      // its value is the current channel.
      BindingSpec bound = (BindingSpec) panel.getEvaluator().get("channel");
      assertEquals(panel.getBinding(), bound);
      assertSame(other, bound.getValue());

      // Ids other than the channel's are rejected on read and on write, even when the value
      // written is null.
      assertThrows(IllegalArgumentException.class, () -> type.getPanelValue(panel, 4242));
      assertThrows(IllegalArgumentException.class, () -> type.setPanelValue(panel, 7716, null));

      // Dispose clears the target, which fires a third notification with a null new value and
      // detaches other from the panel.
      panel.dispose();
      assertNull(panel.getTarget());
      assertNull(heard.get(2)[1]);
      assertNull(((ChainContext) other).getParent());
      // After dispose the panel still answers the views declared on AbstractObservableTarget.
      views(type, AbstractObservableTarget.class);
   }
}
