package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * The level of the editor widget models: its views hand out its type (type views) or a copy of the
 * object (copy views).
 */
public abstract class Widget extends HeaderRef implements CopyRef
{
   public abstract ContextRef asContext();

   public abstract ChainCopyBase asSnapshot();

   public abstract WidgetType asWidgetType();

   public abstract Widget asWidgetBase();

   public abstract ViewRef asViewRef();

   public abstract CopyRef asCopyRef();

   public abstract HeaderView asHeaderView();

   public abstract HeaderRef asHeaderRef();

   public abstract FrameView asFrameView();

   public abstract FooterRef asFooterRef();

   public abstract BaseCellWidgetSpec asPanelView();

   public abstract BaseObject5 asPanelRef();

   public abstract AbstractDeviceWidget asToolView();

   public abstract CellStateBase asToolRef();

   public abstract ClipController asLabelView();

   public abstract BaseObject7 asLabelRef();

   public abstract ChainContext asMruView();

   public abstract Bindable2 asContextView();
}
