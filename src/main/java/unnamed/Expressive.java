package unnamed;

import com.drarovan.ramona.core.BindingBase;
import com.drarovan.ramona.expression.eval.EvalContext;

/** A model object that expressions can be evaluated against. */
public interface Expressive
{
   BindingBase createRuntime();

   boolean isContentBound();

   EvalContext getEvalContext();
}
