package unnamed;

/** What a hit test found: the item and the time it was hit at. */
public record HitResult(Object item, double time)
{
}
