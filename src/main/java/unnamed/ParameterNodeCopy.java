package unnamed;

import java.util.UUID;

/**
 * The parameter node {@link PropertyIds} creates: once created it takes a new uuid, creates its
 * node and branches through their types in its own document and attaches them.
 */
public class ParameterNodeCopy extends ParameterNode
{
   @Override
   protected void onCreated()
   {
      init(UUID.randomUUID(), 0);
      initialize();
   }

   @Override
   protected ChildNode getNodeInstance()
   {
      return (ChildNode) ChildNode.TYPE.createInstance(getDocument());
   }

   @Override
   protected BranchNode getBranchAInstance()
   {
      return (BranchNode) BranchNode.TYPE.createInstance(getDocument());
   }

   @Override
   protected BranchNode getBranchBInstance()
   {
      return (BranchNode) BranchNode.TYPE.createInstance(getDocument());
   }
}
