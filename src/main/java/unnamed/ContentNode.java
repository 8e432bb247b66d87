package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.expression.eval.EvalContext;

/**
 * A a content node, created by {@link DefaultKind}.
 */
public class ContentNode extends AbstractContentNode
{
   private boolean active;

   protected ContentNode()
   {
   }

   public void activate()
   {
      if (!active)
      {
         active = true;
         onActivate();
      }
   }

   public void deactivate()
   {
      if (active)
      {
         active = false;
         onDeactivate();
      }
   }

   public boolean isActive()
   {
      return active;
   }

   public void onActivate()
   {
   }

   public void onDeactivate()
   {
   }

   /** Whether the node must hold a clip; a plain content node need not. */
   public boolean hasClip()
   {
      return false;
   }

   protected boolean isInContext()
   {
      return getDocument() != null;
   }

   protected boolean canBind()
   {
      return isInContext() && !isDisposed();
   }

   /** A new expression context that this node describes itself to. */
   protected EvalContext createEvalContext()
   {
      EvalContext context = new EvalContext();
      describeTo(context);
      return context;
   }

   protected void describeTo(EvalContext context)
   {
   }

   protected void resetEvalContext()
   {
   }

   public void validateClip() throws InvariantFailedException
   {
   }
}
