package unnamed;

/**
 * How a control launches: by clips.
 */
public enum LaunchMode
{
   CLIPS
}
