package unnamed;

import com.drarovan.base.io.EndianDataOutput;

import java.io.IOException;
import java.io.OutputStream;

/** A sample of a fade or crossfade: time, value and kind (0 fade, 1 crossfade); events order by time. */
public class FadeEvent implements Comparable<FadeEvent>
{
   private final double time;
   private final double value;
   private final int kind;

   public FadeEvent(double time, double value, int kind)
   {
      this.time = time;
      this.value = value;
      this.kind = kind;
   }

   public void write(OutputStream out, EndianDataOutput data) throws IOException
   {
      data.writeDouble(time);
      data.writeDouble(value);
      data.writeInt(kind);
   }

   @Override
   public int compareTo(FadeEvent other)
   {
      return Double.compare(time, other.time);
   }
}
