package unnamed;

/** A point of a curve whose time can be moved. */
public interface BreakpointRef
{
   double getTime();

   void setPointTime(double time);
}
