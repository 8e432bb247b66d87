package unnamed;

/**
 * The transport's MIDI clock receiver: its offset and smoothing, and the input it listens to
 * (null name for any input).
 */
public class ClockReceiver
{
   private double offset;
   private double smoothing;
   private String inputName;
   private String inputDeviceId;

   public void setOffset(double offset)
   {
      this.offset = offset;
   }

   public double getOffset()
   {
      return offset;
   }

   public void setSmoothing(double smoothing)
   {
      this.smoothing = smoothing;
   }

   public double getSmoothing()
   {
      return smoothing;
   }

   public void useInput(String name, String deviceId)
   {
      inputName = name;
      inputDeviceId = deviceId;
   }

   public void useAnyInput()
   {
      useInput(null, null);
   }

   public String getInputName()
   {
      return inputName;
   }

   public String getInputDeviceId()
   {
      return inputDeviceId;
   }
}
