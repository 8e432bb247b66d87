package unnamed;

/**
 * A source of keys by index, which may tell observers when its keys change.
 */
public interface IndexedSource
{
   /** The key's index, or -1 when the source does not hold it. */
   int indexOf(Object key);

   boolean supportsObservers();

   void addObserver(SourceObserver observer);

   void removeObserver(SourceObserver observer);
}
