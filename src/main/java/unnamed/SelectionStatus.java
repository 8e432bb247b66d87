package unnamed;

/** The status a selection shows for itself or for one object. */
public interface SelectionStatus
{
}
