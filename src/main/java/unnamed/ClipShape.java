package unnamed;

/** The shape a clip is drawn in. */
public enum ClipShape
{
   RECTANGULAR,
   ROUNDED
}
