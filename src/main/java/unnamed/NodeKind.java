package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * Descriptor of {@link NodeCopy}: the kind every type view of a node gives; it creates nodes. The
 * descriptors of the node-like models extend it.
 */
public class NodeKind extends TypeDescriptor implements NodeRole, NodeSpec, NodeType, ModelType
{
   public static final NodeKind INSTANCE = new NodeKind("node", 1309);

   protected NodeKind(String name, int id)
   {
      super(name, id);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new NodeCopy();
   }
}
