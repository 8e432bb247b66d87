package unnamed;

/** How an audio event is played: at a constant rate (RAW) or warped. */
public enum StretchMode
{
   RAW,
   WARPED
}
