package unnamed;

/**
 * Handles what a tree does with library nodes.
 */
public interface XmlNodeHandler
{
   boolean accepts(XML node);

   void insert(XML node);

   void remove(XML node);

   void update(XML node);

   void select(XML node);
}
