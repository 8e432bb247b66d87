package unnamed;

/**
 * A port of a device definition: an input or an output with its number of channels.
 */
public class PortParameter extends ValueParameter
{
   private final int channels;
   private final boolean output;

   protected PortParameter(String name, int channels, boolean output)
   {
      super(name);
      this.channels = channels;
      this.output = output;
   }

   public static PortParameter create(String name, int channels)
   {
      return new PortParameter(name, channels, false);
   }

   public static PortParameter createOutput(String name, int channels)
   {
      return new PortParameter(name, channels, true);
   }

   public int getChannels()
   {
      return channels;
   }
}
