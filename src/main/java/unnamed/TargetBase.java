package unnamed;

/**
 * What a parameter's target is set through; only a Target is taken.
 */
public interface TargetBase
{
}
