package unnamed;

/** Walks the items of a pipeline step: the current item, mapped to an int. */
public interface Cursor
{
   int getSize();

   int getIndex();

   void accept(Item3 item);

   boolean hasCurrent();

   int getCurrent();
}
