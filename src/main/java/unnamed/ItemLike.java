package unnamed;

/**
 * An item, as a slot owner's look-ups take it.
 */
public interface ItemLike
{
}
