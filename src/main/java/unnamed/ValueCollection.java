package unnamed;

/** A list of values that tells its listeners when it has changed. */
public interface ValueCollection
{
   int size();

   Object valueAt(int index);

   void addListener(Runnable listener);

   void fireChanged();
}
