package unnamed;

/** Follows the playhead continuously: keeps it in the middle of the view, within the limits. */
public class ContinuousFollower extends PlayheadFollower
{
   public static ContinuousFollower create()
   {
      return new ContinuousFollower();
   }

   @Override
   protected void scrollTo(double position, boolean force, double limitStart, double limitEnd, ScrollController controller)
   {
      long half = controller.getWidth() / 2;
      long target = (long)controller.toPosition(position) - half;
      long first = (long)controller.toPosition(limitStart);
      long last = (long)controller.toPosition(limitEnd) - controller.getWidth();
      target = Math.max(first, Math.min(target, Math.max(first, last)));
      controller.scrollBy(target - controller.getOffset());
   }
}
