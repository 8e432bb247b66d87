/*
 * Abstract node base whose views come from two sources: getType yields the shared
 * NodeKind.INSTANCE, and asNode builds a fresh copy through CopyFactory. Type-like views return
 * getType, while copy-like views and clone return asNode.
 */
package unnamed;

public abstract class AbstractNodeBase2 extends NodeBase implements NodeContract
{


   protected AbstractNodeBase2()
   {
   }


   final protected void seal()
   {
   }


   public NodeCopy asNode()
   {
      // The runtime object must be a NodeCopy, or this cast throws ClassCastException before any
      // copy is made.
      return new com.drarovan.ramona.core.CopyFactory().copy((NodeCopy)this);
   }


   public NodeKind getType()
   {
      return NodeKind.INSTANCE;
   }


   @Override
   public ContextRef getContextRef()
   {
      return getType();
   }


   @Override
   public com.drarovan.ramona.core.ChainCopyBase asChainCopy()
   {
      return asNode();
   }


   @Override
   public NodeType getNodeType()
   {
      return getType();
   }


   @Override
   public NodeBase asNodeBase()
   {
      return asNode();
   }


   @Override
   public com.drarovan.ramona.core.ChainContext asChainContext()
   {
      return asNode();
   }


   @Override
   public Bindable2 asBindable()
   {
      return getType();
   }


   @Override
   public Object clone()
   {
      return asNode();
   }

}
