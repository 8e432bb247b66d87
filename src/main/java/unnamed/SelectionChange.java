package unnamed;

/** A change of what a selection targets. */
public interface SelectionChange
{
}
