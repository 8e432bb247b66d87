package unnamed;

/** How a clip is laid out. */
public enum ClipMode
{
   FLAT,
   LAYERED
}
