package unnamed;

import com.drarovan.ramona.core.EditCommand;

/**
 * A warp drag on an envelope: it takes the point at the start time (a new point on the curve
 * where there is none), and each update moves it to the dragged time; with groupOnwards the later
 * points move by the same amount, otherwise the point stays between its neighbours. Without an
 * undo command it is only a preview and changes nothing.
 */
public class WarpOperation
{
   private final WarpEnvelope envelope;
   private final boolean groupOnwards;
   private final EditCommand undo;
   private final WarpPoint main;
   private final WarpPoint previous;
   private final WarpPoint next;

   public WarpOperation(WarpEnvelope envelope, double firstPointUnWarpedTime, boolean groupOnwards,
      boolean updateWarpMode, int currentWarpMode, EditCommand undo)
   {
      this.envelope = envelope;
      this.groupOnwards = groupOnwards;
      this.undo = undo;
      WarpPoint at = null, before = null, after = null;
      for (WarpPoint point : envelope.getPoints())
         if (point.getTime() == firstPointUnWarpedTime && at == null)
            at = point;
         else if (point.getTime() < firstPointUnWarpedTime)
            before = point;
         else if (after == null && point.getTime() > firstPointUnWarpedTime)
            after = point;
      if (at == null)
      {
         at = envelope.createPoint(firstPointUnWarpedTime, null);
         if (undo != null)
            envelope.addPoint(at);
      }
      main = at;
      previous = before;
      next = after;
   }

   public WarpPoint getMainPoint()
   {
      return main;
   }

   public WarpPoint getPreviousPoint()
   {
      return previous;
   }

   public WarpPoint getNextPoint()
   {
      return next;
   }

   public void update(double unwarpedTime)
   {
      if (undo == null)
         return;
      double time = CurveTime.normalize(Math.max(unwarpedTime, previous != null ? previous.getTime() : 0));
      if (!groupOnwards && next != null)
         time = Math.min(time, next.getTime());
      double delta = time - main.getTime();
      int index = envelope.indexOf(main);
      int last = groupOnwards ? envelope.getPointCount() - 1 : index;
      for (int i = last; i >= index && delta != 0; i--)
         envelope.getPoint(i).setPointTime(envelope.getPoint(i).getTime() + delta);
   }

   public void finish()
   {
      envelope.markDirtyFrom(previous != null ? previous : main);
      undo.end();
   }

   public void cancel()
   {
      undo.cancel();
   }
}
