/*
 * Holds an item's time range with public, mutable bounds, and a comparator that orders ranges by
 * their start.
 */
package unnamed;

import java.util.Comparator;

/** A time range [start, end) of an item. */
public class TimeRange
{
   /**
    * Compares start alone, so two ranges with equal starts compare as equal whatever their ends.
    */
   public static final Comparator<TimeRange> START_COMPARATOR = Comparator.comparingDouble(TimeRange::getStart);

   public final ItemState item;
   public double start;
   public double end;

   public TimeRange(ItemState item, double start, double end)
   {
      this.item = item;
      this.start = start;
      this.end = end;
   }

   public double getStart()
   {
      return start;
   }

   public double getEnd()
   {
      return end;
   }
}
