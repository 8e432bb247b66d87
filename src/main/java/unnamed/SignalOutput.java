package unnamed;

/**
 * A level of the signal node hierarchy, as the copy views hand a copy out.
 */
public interface SignalOutput
{
}
