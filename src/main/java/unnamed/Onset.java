package unnamed;

/** An onset (attack) found in a source: its time and the value there. */
public record Onset(double getTime, double getValue) implements SegmentPoint
{
}
