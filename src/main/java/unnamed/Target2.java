package unnamed;

/**
 * A parameter node's target, which it only refers to.
 */
public interface Target2 extends TargetLookupKey
{
}
