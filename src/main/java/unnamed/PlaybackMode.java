package unnamed;

/**
 * When a sub-parameter plays.
 */
public enum PlaybackMode
{
   ALWAYS_PLAY
}
