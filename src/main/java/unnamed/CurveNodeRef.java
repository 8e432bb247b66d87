package unnamed;

import com.drarovan.ramona.core.ChainContext;

/** A curve node in the model; its value is a {@link CurveValueNode}. */
public class CurveNodeRef extends ChainContext
{
   private final CurveValueNode value;

   public CurveNodeRef(double value)
   {
      this.value = new CurveValueNode(value);
   }

   public CurveValueNode getValue()
   {
      return value;
   }
}
