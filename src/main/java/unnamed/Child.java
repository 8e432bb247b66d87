package unnamed;

import com.drarovan.ramona.core.ChainContext;

/** A child model of a clip or widget: a part at a time. */
public abstract class Child extends ChainContext implements BreakpointRef, ChildRef
{
   private double time;

   @Override
   public double getTime()
   {
      return time;
   }

   @Override
   public void setPointTime(double time)
   {
      this.time = time;
   }
}
