package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;

/**
 * Visits model objects to read and set their active state.
 */
public abstract class VisitorBase
{
   protected abstract void setActive(ChainContext context, boolean isActive);

   public abstract boolean isActive(ChainContext context);

   public void visit(List<?> contexts, boolean isActive)
   {
      for (Object context : contexts)
         setActive((ChainContext) context, isActive);
   }
}
