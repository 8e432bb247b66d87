package unnamed;

/**
 * A target, as a theme binding's public setter takes it.
 */
public interface TargetRef
{
}
