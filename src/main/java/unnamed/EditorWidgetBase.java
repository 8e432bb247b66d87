/*
 * Gives an editor widget its conversions, which fall into two groups. Type-style accessors return
 * the one shared MatrixAutomationEditor instance, so every caller gets the same object.
 * Reference-, snapshot- and copy-style accessors, including clone, each return a new EditorItem
 * made by CopyFactory. The class is abstract, and the copying path works only when the concrete
 * object is an EditorItem.
 */
package unnamed;

import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class EditorWidgetBase extends Widget implements WidgetView {
   protected EditorWidgetBase() {
   }

   protected final void initialize() {
   }

   /**
    * The cast throws ClassCastException at run time unless this object is an EditorItem; each call
    * builds a new copy.
    */
   public EditorItem copyAsEditor() {
      return new CopyFactory().copy((EditorItem)this);
   }

   /**
    * Always the same singleton, so identity comparisons between results of the type-returning
    * accessors hold.
    */
   public MatrixAutomationEditor getWidget() {
      return MatrixAutomationEditor.INSTANCE;
   }

   @Override
   public void validate() throws InvariantFailedException {
      super.validate();
   }

   @Override
   public ContextRef asContext() {
      return this.getWidget();
   }

   @Override
   public ChainCopyBase asSnapshot() {
      return this.copyAsEditor();
   }

   @Override
   public WidgetType asWidgetType() {
      return this.getWidget();
   }

   @Override
   public Widget asWidgetBase() {
      return this.copyAsEditor();
   }

   @Override
   public ViewRef asViewRef() {
      return this.getWidget();
   }

   @Override
   public CopyRef asCopyRef() {
      return this.copyAsEditor();
   }

   @Override
   public HeaderView asHeaderView() {
      return this.getWidget();
   }

   @Override
   public HeaderRef asHeaderRef() {
      return this.copyAsEditor();
   }

   @Override
   public FrameView asFrameView() {
      return this.getWidget();
   }

   @Override
   public FooterRef asFooterRef() {
      return this.copyAsEditor();
   }

   @Override
   public BaseCellWidgetSpec asPanelView() {
      return this.getWidget();
   }

   @Override
   public BaseObject5 asPanelRef() {
      return this.copyAsEditor();
   }

   @Override
   public AbstractDeviceWidget asToolView() {
      return this.getWidget();
   }

   @Override
   public CellStateBase asToolRef() {
      return this.copyAsEditor();
   }

   @Override
   public ClipController asLabelView() {
      return this.getWidget();
   }

   @Override
   public BaseObject7 asLabelRef() {
      return this.copyAsEditor();
   }

   /**
    * This one breaks the pattern of the other view accessors: it returns a new copy, not the
    * shared type instance.
    */
   @Override
   public ChainContext asMruView() {
      return this.copyAsEditor();
   }

   @Override
   public Bindable2 asContextView() {
      return this.getWidget();
   }

   /**
    * Goes through CopyFactory instead of Object.clone, and since no checked exception is declared,
    * CloneNotSupportedException cannot arise here.
    */
   @Override
   public Object clone() {
      return this.copyAsEditor();
   }
}
