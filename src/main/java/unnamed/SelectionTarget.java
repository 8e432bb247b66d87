package unnamed;

/** A point entry of a selection: its target node and time range. */
public interface SelectionTarget extends SelectionEntry
{
   Object getTarget();
}
