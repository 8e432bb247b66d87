package unnamed;

/**
 * Finds the path of a tree item within the content a tree shows.
 */
public abstract class XmlPathResolverBase
{
   private final ViewProperty<Object> content;

   protected XmlPathResolverBase(ViewProperty<Object> content)
   {
      this.content = content;
   }

   public ViewProperty<Object> getContent()
   {
      return content;
   }

   public abstract XmlPath resolveOf(Object item);
}
