package unnamed;

/**
 * A widget node that groups content.
 */
public abstract class GroupNode extends WidgetNode
{
}
