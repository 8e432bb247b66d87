package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The onsets of a source in time order; the value between two onsets is interpolated. */
public class OnsetAnalysis
{
   private final List<Onset> onsets;

   public OnsetAnalysis(List<Onset> onsets)
   {
      this.onsets = List.copyOf(onsets);
   }

   /** The onsets an analysis found, each with the value 1. */
   public static OnsetAnalysis of(OnsetsResult result)
   {
      List<Onset> onsets = new ArrayList<>();
      result.onsets().forEach(time -> onsets.add(new Onset(time, 1)));
      return new OnsetAnalysis(onsets);
   }

   public List<Onset> getOnsets()
   {
      return onsets;
   }

   /** The last onset at or before the time, or null. */
   public Onset floorOnset(double time)
   {
      Onset floor = null;
      for (Onset onset : onsets)
         if (onset.getTime() <= time)
            floor = onset;
      return floor;
   }

   /** The first onset after the time, or null. */
   public Onset higherOnset(double time)
   {
      return onsets.stream().filter(onset -> onset.getTime() > time).findFirst().orElse(null);
   }

   public List<Onset> onsetsFrom(double time)
   {
      return onsets.stream().filter(onset -> onset.getTime() >= time).toList();
   }

   public double valueAt(double time)
   {
      Onset floor = floorOnset(time), higher = higherOnset(time);
      if (floor == null || higher == null)
         return floor != null ? floor.getValue() : higher != null ? higher.getValue() : 0;
      double f = (time - floor.getTime()) / (higher.getTime() - floor.getTime());
      return floor.getValue() + f * (higher.getValue() - floor.getValue());
   }
}
