package unnamed;

/** How a drawing element changes over time. */
public interface Timing
{
}
