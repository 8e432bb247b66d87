/*
 * Maps a channel count to a ParamType, reusing the shared SCALAR for one channel.
 */
package unnamed;

/**
 * Creates port signal types.
 */
public final class ParamTypeFactory
{
   private ParamTypeFactory()
   {
   }

   public static ParamType forChannels(int channels)
   {
      return channels == 1 ? ParamType.SCALAR : new ParamType(channels);
   }
}
