package unnamed;

/**
 * A a content node, created by {@link DefaultKind}.
 */
public class ContentNode extends AbstractContentNode
{
   protected ContentNode()
   {
   }
}
