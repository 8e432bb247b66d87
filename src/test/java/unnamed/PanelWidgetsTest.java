package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ChainContext;

/** The panel widget types, each creating its model in the application's document. */
class PanelWidgetsTest
{
   private Document document;

   @BeforeEach
   void startApplication()
   {
      new Application().start();
      document = Application.getInstance().getDocumentManager().getDocument();
   }

   /** Every view of the base gives the type, or a new object of the same class in the same document. */
   private void views(TypeDescriptor type, Class<?> base) throws Exception
   {
      ChainContext object = type.createInstance(document);
      int types = 0, copies = 0;
      for (Method view : base.getDeclaredMethods())
      {
         if (!Modifier.isPublic(view.getModifiers()) || view.getParameterCount() > 0 || view.getReturnType() == void.class)
            continue;
         Object result = view.invoke(object);
         if (result == type)
            types++;
         else
         {
            assertNotSame(object, result, view.getName());
            assertSame(object.getClass(), result.getClass(), view.getName());
            assertSame(document, ((ChainContext) result).getDocument());
            copies++;
         }
      }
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
      views(MatrixAutomationEditor.INSTANCE, EditorWidgetBase.class);
      MatrixAutomationEditor.INSTANCE.registerAll();
      MatrixAutomationEditor.INSTANCE.registerAll();
      assertEquals(1, WidgetType.WIDGETS.stream().filter(w -> w == MatrixAutomationEditor.INSTANCE).count());
      MatrixAutomationEditor.INSTANCE.clearAll();
      assertFalse(WidgetType.WIDGETS.contains(MatrixAutomationEditor.INSTANCE));
   }
}
