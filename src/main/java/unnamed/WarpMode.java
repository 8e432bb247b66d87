package unnamed;

/** How a clip's audio follows the time line: played raw, stretched, or as repitched or sliced beats. */
public enum WarpMode
{
   RAW,
   STRETCH,
   REPITCH,
   BEATS
}
