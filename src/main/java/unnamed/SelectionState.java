package unnamed;

/** Whether an object is selected. */
public enum SelectionState
{
   NOT_SELECTED, SELECTED
}
