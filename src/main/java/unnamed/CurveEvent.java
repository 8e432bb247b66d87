/*
 * Holds one event of a curve stream and reads and writes it in a fixed binary layout through the
 * endian data streams. The factory methods and read build anonymous subclasses so the abstract
 * class can be instantiated directly, and read mirrors write field for field. The id starts equal
 * to the region id and may be reassigned through setId, which changes equality but not ordering or
 * the hash.
 */
package unnamed;

import com.drarovan.base.io.EndianDataInput;
import com.drarovan.base.io.EndianDataOutput;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * One event of a clip's curve stream: its kind, time, id and values. Written as kind, time, id,
 * value count and values; events order by time.
 */
public abstract class CurveEvent implements Comparable<CurveEvent>
{
   /**
    * Kind codes are stored as the first int of each written event; read keeps whatever int it
    * finds there.
    */
   static final int START_POINT = 0, POINT = 1, SEGMENT = 2, REGION_START = 3, REGION_END = 4, STRETCH = 5,
      NOTE_START = 6, NOTE_END = 7, LANE_SAMPLE = 8;

   private final int kind;
   private final double time;
   protected int regionId;
   private int id;
   private final double[] values;

   protected CurveEvent(int kind, double time, int id, double... values)
   {
      this.kind = kind;
      this.time = time;
      this.regionId = id;
      this.id = id;
      this.values = values;
   }

   public static CurveEvent createStartPoint(double time, int id, double value, double slope)
   {
      return new CurveEvent(START_POINT, time, id, value, slope) {};
   }

   public static CurveEvent createPoint(double time, int id, double value, double slope)
   {
      return new CurveEvent(POINT, time, id, value, slope) {};
   }

   public static CurveEvent read(InputStream in, EndianDataInput data) throws IOException
   {
      int kind = data.readInt();
      double time = data.readDouble();
      int id = data.readInt();
      // The count comes straight from the stream, so a negative count throws
      // NegativeArraySizeException.
      double[] values = new double[data.readInt()];
      for (int i = 0; i < values.length; i++)
         values[i] = data.readDouble();
      return new CurveEvent(kind, time, id, values) {};
   }

   public void write(OutputStream out, EndianDataOutput data) throws IOException
   {
      data.writeInt(kind);
      data.writeDouble(time);
      data.writeInt(id);
      data.writeInt(values.length);
      for (double value : values)
         data.writeDouble(value);
   }

   public double getTime()
   {
      return time;
   }

   public int getId()
   {
      return id;
   }

   public void setId(int id)
   {
      this.id = id;
   }

   /** The id the event was collected under (its region's), before ids are assigned. */
   public int getRegionId()
   {
      return regionId;
   }

   @Override
   public int compareTo(CurveEvent other)
   {
      // Orders by time only, so two events at the same time compare as 0 even when equals is
      // false.
      return Double.compare(time, other.time);
   }

   @Override
   public boolean equals(Object other)
   {
      return other instanceof CurveEvent event && event.kind == kind && event.time == time && event.id == id
         && Arrays.equals(event.values, values);
   }

   @Override
   public int hashCode()
   {
      // Leaves out the id and values, which equals also checks, so equal events still hash equal.
      return Double.hashCode(time) * 31 + kind;
   }

   @Override
   public String toString()
   {
      return "event " + kind + " at " + time + " id " + id + " " + Arrays.toString(values);
   }
}
