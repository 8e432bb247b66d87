package unnamed;

/**
 * An item of a chained list, as its index views hand it out.
 */
public interface SlotItem
{
}
