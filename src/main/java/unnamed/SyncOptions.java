package unnamed;

/** A document's sync options: latency compensation and whether start and stop follow the sync. */
public class SyncOptions
{
   private double latencyCompensation;
   private boolean startStopSync;

   public void setLatencyCompensation(double latencyCompensation)
   {
      this.latencyCompensation = latencyCompensation;
   }

   public double getLatencyCompensation()
   {
      return latencyCompensation;
   }

   public void setStartStopSync(boolean startStopSync)
   {
      this.startStopSync = startStopSync;
   }

   public boolean getStartStopSync()
   {
      return startStopSync;
   }
}
