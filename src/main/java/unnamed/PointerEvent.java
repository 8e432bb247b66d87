package unnamed;

/** A pointer event at a point of a lane. */
public record PointerEvent(double x, double y)
{
}
