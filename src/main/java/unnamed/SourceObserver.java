package unnamed;

/**
 * Told when a key comes into or leaves an {@link IndexedSource}.
 */
public interface SourceObserver
{
   void keyChanged(Object key, boolean added);
}
