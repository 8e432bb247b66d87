package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The points of a curve in time order, and the time range the curve covers. */
public class PointList
{
   private final List<Breakpoint> points = new ArrayList<>();
   private double start;
   private double end;

   public int size()
   {
      return points.size();
   }

   public Breakpoint get(int index)
   {
      return points.get(index);
   }

   public int indexOf(Breakpoint point)
   {
      return points.indexOf(point);
   }

   /** The index of the first point at or after the time (strict), or after it (not strict). */
   public int search(double time, boolean strict)
   {
      int index = 0;
      while (index < points.size() && (strict ? points.get(index).time() < time : points.get(index).time() <= time))
         index++;
      return index;
   }

   public void insert(BreakpointRef point, int index)
   {
      Breakpoint p = (Breakpoint)point;
      p.list = this;
      points.add(index, p);
   }

   /** Takes the point at the index out of the list (the flag is the caller's: it always leaves). */
   public void relocate(Breakpoint point, int index, boolean remove)
   {
      points.remove(index).list = null;
   }

   public boolean isOrdered()
   {
      for (int i = 1; i < points.size(); i++)
         if (points.get(i).time() < points.get(i - 1).time())
            return false;
      return true;
   }

   public void setRange(double start, double end)
   {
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
