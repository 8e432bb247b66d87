package unnamed;

/** The view of a chain in a device view. */
public class ChainView extends ChildView
{
}
