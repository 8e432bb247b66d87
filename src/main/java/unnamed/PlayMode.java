package unnamed;

/** How a looping clip plays back. */
public enum PlayMode
{
   PINGPONG, FORWARD, BACKWARD
}
