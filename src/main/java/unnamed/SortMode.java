package unnamed;

/**
 * A way the device browser sorts its entries; its id names it in the translations.
 */
public interface SortMode
{
   String getId();
}
