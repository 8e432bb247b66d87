package unnamed;

/** Follows the playhead page by page: when it leaves the view (or forced), its page is shown. */
public class PageFollower extends PlayheadFollower
{
   public static PageFollower create()
   {
      return new PageFollower();
   }

   @Override
   protected void scrollTo(double position, boolean force, double limitStart, double limitEnd, ScrollController controller)
   {
      long x = (long)controller.toPosition(position);
      long offset = controller.getOffset();
      if (!force && x >= offset && x < offset + controller.getWidth())
         return;
      long first = (long)controller.toPosition(limitStart);
      long page = Math.max(1, controller.getWidth());
      controller.scrollBy(first + Math.floorDiv(x - first, page) * page - offset);
   }
}
