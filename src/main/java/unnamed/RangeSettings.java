package unnamed;

/** A track's ranges and the range in use. */
public record RangeSettings(RangeList rangeList, RangeValue range)
{
}
