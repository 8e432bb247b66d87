package unnamed;

/** Owns a selection; its state is what is selected. */
public interface SelectionOwner
{
   Object getSelectionState();
}
