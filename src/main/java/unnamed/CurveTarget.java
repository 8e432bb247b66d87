package unnamed;

/**
 * A curve connection that a widget node shows.
 */
public interface CurveTarget
{
}
