/*
 * Defines the single widget type for editor items, registered under a fixed name and number. Its
 * header, footer and frame factories each return a new EditorItem, items are reported as not
 * resizable, and a fixed detail path is given.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import java.util.List;

public class MatrixAutomationEditor extends WidgetType {
   /**
    * Built eagerly when the class loads; the private constructor keeps this the only instance.
    */
   public static final MatrixAutomationEditor INSTANCE = new MatrixAutomationEditor();

   private MatrixAutomationEditor() {
      super("matrix_automation_editor_widget", 2800);
   }

   @Override
   public void registerAll() {
      // Registration adds this type into the shared WidgetType.WIDGETS list through populate.
      this.populate(WidgetType.WIDGETS);
   }

   @Override
   protected void populate(List list) {
      super.populate(list);
   }

   @Override
   public void clearAll() {
      super.clearAll();
   }

   @Override
   public Class getItemClass() {
      return EditorItem.class;
   }

   protected EditorItem createItem() {
      return new EditorItem();
   }

   @Override
   public boolean isResizable() {
      return false;
   }

   @Override
   public String getDetailPath() {
      return "core/detail_editor";
   }

   @Override
   protected HeaderRef createHeader() {
      return this.createItem();
   }

   @Override
   protected FooterRef createFooter() {
      return this.createItem();
   }

   @Override
   protected ChainContext createFrame() {
      return this.createItem();
   }
}
