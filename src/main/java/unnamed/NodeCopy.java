package unnamed;

/**
 * A node, created by {@link NodeKind}.
 */
public class NodeCopy extends AbstractNodeBase
{
   protected NodeCopy()
   {
   }
}
