package unnamed;

/**
 * Hears what a tree does with its nodes, by path.
 */
public interface NodeListener
{
   /** The listener of a tree that handles its nodes itself: it accepts each and does nothing. */
   NodeListener DEFAULT = new NodeListener()
   {
   };

   default boolean accepts(XmlPath path)
   {
      return true;
   }

   default void insert(XmlPath path)
   {
   }

   default void remove(XmlPath path)
   {
   }

   default void update(XmlPath path)
   {
   }

   default void select(XmlPath path)
   {
   }
}
