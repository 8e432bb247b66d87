package unnamed;

/** A box in a lane: its time and duration. */
public record BoundingBox(double time, double duration)
{
}
