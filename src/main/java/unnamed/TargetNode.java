package unnamed;

/** A node that a target holder points at. */
public interface TargetNode {
}
