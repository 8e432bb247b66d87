package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.expression.eval.Evaluator;

/**
 * The level of the panel objects that follow a target. Their expressions are evaluated against
 * an {@link Evaluator} whose variables each level adds; its views hand out the object's type
 * (type views) or a copy (copy views).
 */
public abstract class AbstractTarget extends PanelObject
{
   /** Created through its descriptor. */
   protected boolean isInitialized()
   {
      return isRegistered();
   }

   public abstract boolean supportsEvaluation();

   public abstract Evaluator getEvaluator();

   protected Evaluator createEvaluator()
   {
      Evaluator evaluator = new Evaluator();
      addVariables(evaluator);
      return evaluator;
   }

   /** Adds the names this level gives an expression; this level gives those of the header level. */
   protected void addVariables(Evaluator evaluator)
   {
      fillExpressionContext(evaluator);
   }

   protected void invalidateEvaluator()
   {
      invalidateExpression();
   }

   public abstract ContextRef getContextRef();

   public abstract ChainCopyBase copyAsChainCopyBase();

   public abstract PanelWidget getPanelWidget();

   public abstract AbstractTarget copyAsTarget();

   public abstract PanelWidgetRef getPanelWidgetRef();

   public abstract PanelObject copyAsPanelObject();

   public abstract HeaderView getHeaderView();

   public abstract HeaderRef copyAsHeaderRef();

   public abstract FrameView getFrameView();

   public abstract FooterRef copyAsFooterRef();

   public abstract BaseCellWidgetSpec getCellWidgetSpec();

   public abstract BaseObject5 copyAsBaseObject5();

   public abstract AbstractDeviceWidget getDeviceWidget();

   public abstract CellStateBase copyAsCellState();

   public abstract ClipController getClipController();

   public abstract BaseObject7 copyAsBaseObject7();

   public abstract ChainContext copyAsChainContext();

   public abstract Bindable2 getBindable();
}
