package unnamed;

/**
 * A copyable item, created by {@link BlankNode}.
 */
public class CopyableNode extends BaseCopyable
{
   protected CopyableNode()
   {
   }
}
