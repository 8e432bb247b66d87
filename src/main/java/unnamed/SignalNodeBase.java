package unnamed;

/**
 * The signal node level of the models: a node of the view tree.
 */
public abstract class SignalNodeBase extends BaseNode implements SignalOutput
{
}
