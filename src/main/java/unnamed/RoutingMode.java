package unnamed;

/**
 * What a device takes in and gives out.
 */
public enum RoutingMode
{
   AUDIO_TO_AUDIO
}
