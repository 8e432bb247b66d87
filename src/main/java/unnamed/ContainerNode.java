package unnamed;

/**
 * A widget node that contains others.
 */
public abstract class ContainerNode extends WidgetNode
{
}
