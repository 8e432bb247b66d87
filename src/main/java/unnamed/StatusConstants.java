package unnamed;

/** The statuses of a selection: nothing particular, one kind of item selected, or a mixed selection. */
public enum StatusConstants implements SelectionStatus
{
   DEFAULT, SINGLE, MIXED
}
