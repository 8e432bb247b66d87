package unnamed;

/** A change of an item below a selection's root. */
public interface ItemEvent
{
}
