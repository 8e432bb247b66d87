package unnamed;

/**
 * Base of the nodes of the program's view tree.
 */
public abstract class BaseNode extends Node
{
}
