package unnamed;

/**
 * The signal type of a port: its number of channels.
 */
public class ParamType
{
   public static final ParamType SCALAR = new ParamType(1);

   private final int channels;

   ParamType(int channels)
   {
      this.channels = channels;
   }

   public int getChannels()
   {
      return channels;
   }
}
