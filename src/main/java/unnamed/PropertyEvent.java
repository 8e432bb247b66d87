package unnamed;

/** A change of a property of an item. */
public interface PropertyEvent
{
}
