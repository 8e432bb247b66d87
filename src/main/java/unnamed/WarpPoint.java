package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * A point of a warp envelope: an unwarped (time line) time, the warped (source) time it maps to,
 * and the tension of the segment it starts. A move of its time is recorded in its envelope's
 * document.
 */
public class WarpPoint implements BreakpointRef, EnvelopePoint, TimedPoint
{
   private double time;
   private final double value;
   private double tension;
   EnvelopeBase parent;

   protected WarpPoint(double time, double value)
   {
      this.time = time;
      this.value = value;
   }

   public static WarpPoint create(double time, double value)
   {
      return new WarpPoint(time, value);
   }

   @Override
   public double getTime()
   {
      return time;
   }

   @Override
   public double getValue()
   {
      return value;
   }

   public double getTension()
   {
      return tension;
   }

   public void setTension(double tension)
   {
      this.tension = tension;
   }

   /** The envelope holding the point, or null. */
   public EnvelopeBase getParent()
   {
      return parent;
   }

   @Override
   public void setPointTime(double time)
   {
      double old = this.time;
      Document document = parent != null ? parent.getDocument() : null;
      if (document != null && old != time)
         document.record(new Document.Change()
         {
            public void undo()
            {
               WarpPoint.this.time = old;
            }

            public void redo()
            {
               WarpPoint.this.time = time;
            }
         });
      this.time = time;
   }

   @Override
   public EnvelopePoint getNext()
   {
      int index = parent != null ? parent.indexOf(this) : -1;
      return index >= 0 && index + 1 < parent.getPointCount() ? parent.getPoint(index + 1) : null;
   }
}
