package unnamed;

/**
 * Hears children go into and out of a list property, with their index and count.
 */
public interface ChildListener
{
   void childrenInserted(Object property, int index, int count);

   void childrenRemoved(Object property, int index, int count);
}
