package unnamed;

/** What a clip's warping snaps to. */
public enum OnsetMode
{
   ONSETS, BEATS, NONE
}
