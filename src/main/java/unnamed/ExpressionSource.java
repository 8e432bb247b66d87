package unnamed;

import com.drarovan.ramona.core.BindingBase;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.expression.eval.ExpressionContext;

/**
 * The views of a device node: its binding, its expression context, its descriptor and a copy at each level.
 */
public interface ExpressionSource
{
   BindingBase getBinding();

   boolean hasExpression();

   ExpressionContext getExpression();

   ContextRef getContextRef();

   ChainCopyBase getCopyBase();

   HeaderView getHeaderView();

   HeaderRef getHeaderRef();

   FrameView getFrameView();

   FooterRef getFooterRef();

   BaseCellWidgetSpec getCellWidgetSpec();

   BaseObject5 getBaseObject5();

   CellWidgetKind getCellWidgetKind();

   CellStateBase getCellState();

   ClipController getClipController();

   BaseObject7 getBaseObject7();

   ChainContext getChainContext();

   Bindable2 getBindableKind();
}
