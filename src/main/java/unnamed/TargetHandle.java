package unnamed;

/** The handle a target holder keeps to its target once assigned. */
public interface TargetHandle {
}
