package unnamed;

import com.drarovan.ramona.expression.eval.ExpressionContext;

/**
 * The header level of the widget models: a cell state that knows whether it is registered, in a
 * document and live, and builds the expression context its expressions are evaluated against.
 */
public abstract class HeaderRef extends BaseObject5 implements FooterRef
{
   /** Created through its descriptor. */
   protected boolean isRegistered()
   {
      return getTypeDescriptor() != null;
   }

   protected boolean isInDocument()
   {
      return getDocument() != null;
   }

   /** In a document and not disposed. */
   protected boolean isLive()
   {
      return isInDocument() && !isDisposed();
   }

   /** Whether the node must have an owner; this level needs none. */
   protected boolean needsOwner()
   {
      return false;
   }

   protected ExpressionContext createExpressionContext()
   {
      ExpressionContext context = new ExpressionContext();
      fillExpressionContext(context);
      return context;
   }

   /** Binds the names this level gives an expression; this level gives none. */
   protected void fillExpressionContext(ExpressionContext context)
   {
   }

   protected void invalidateExpression()
   {
   }
}
