package unnamed;

/** How a clip's edges fade. */
public enum FadeType
{
   SOFT, HARD, NONE
}
