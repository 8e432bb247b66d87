package unnamed;

/** A view state made of a document's state and a selection's state. */
public record ViewWrapper(Object documentState, Object selectionState) implements EditState
{
}
