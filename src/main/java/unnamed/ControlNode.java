package unnamed;

/**
 * A node of the control model, as processor controls extend it.
 */
public interface ControlNode
{
}
