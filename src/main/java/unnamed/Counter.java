package unnamed;

/** Counts the items of a pipeline. */
public interface Counter
{
   int getCount();
}
