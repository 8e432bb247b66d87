/*
 * A single shared descriptor that lists the reference properties of AbstractLinkedNode and builds
 * BookmarkPart nodes. Each reference property is registered through add with four parts: a getter,
 * a setter lambda, and an add and remove listener pair, so the table can read, write and observe a
 * node. The getController property is built directly instead. The accessor methods return the
 * Property objects so that callers can address them.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Descriptor of {@link BookmarkPart}: a linked node's eight references, read, written and
 * observed by id (the output one under {@code mixRefOwner}, the mix one under
 * {@code controllerRef}, as the node's setters read them), and the id its controller is owned
 * under; it creates the nodes.
 */
public final class LinkedContext extends TableDescriptor<AbstractLinkedNode> implements Container2
{
   /**
    * The constructor is private, so this is the only instance.
    */
   public static final LinkedContext INSTANCE = new LinkedContext();

   /**
    * The explicit parameter type in the lambda fixes the value type the setter takes. It is
    * Settable here, SourceRef2 for mainRefSpec and LayerRef for controllerRef, and it must match
    * the node's setter.
    */
   private final Property sourceRefSpec = add("sourceRefSpec", ReferenceStrength.STRONG, AbstractLinkedNode::getSourceRef,
      (AbstractLinkedNode node, Settable v) -> node.setSourceRef(v), AbstractLinkedNode::addSourceListener, AbstractLinkedNode::removeSourceListener);
   private final Property targetRefSpec = add("targetRefSpec", ReferenceStrength.STRONG, AbstractLinkedNode::getTargetRef,
      (AbstractLinkedNode node, Settable v) -> node.setTargetRef(v), AbstractLinkedNode::addTargetListener, AbstractLinkedNode::removeTargetListener);
   private final Property mixRefOwner = add("mixRefOwner", ReferenceStrength.STRONG, AbstractLinkedNode::getOutputRef,
      (AbstractLinkedNode node, Settable v) -> node.setOutputRef(v), AbstractLinkedNode::addOutputListener, AbstractLinkedNode::removeOutputListener);
   private final Property inputRefSpec = add("inputRefSpec", ReferenceStrength.STRONG, AbstractLinkedNode::getInputRef,
      (AbstractLinkedNode node, Settable v) -> node.setInputRef(v), AbstractLinkedNode::addInputListener, AbstractLinkedNode::removeInputListener);
   private final Property leftRefSpec = add("leftRefSpec", ReferenceStrength.STRONG, AbstractLinkedNode::getLeftRef,
      (AbstractLinkedNode node, Settable v) -> node.setLeftRef(v), AbstractLinkedNode::addLeftListener, AbstractLinkedNode::removeLeftListener);
   private final Property rightRefSpec = add("rightRefSpec", ReferenceStrength.STRONG, AbstractLinkedNode::getRightRef,
      (AbstractLinkedNode node, Settable v) -> node.setRightRef(v), AbstractLinkedNode::addRightListener, AbstractLinkedNode::removeRightListener);
   private final Property mainRefSpec = add("mainRefSpec", ReferenceStrength.STRONG, AbstractLinkedNode::getMainRef,
      (AbstractLinkedNode node, SourceRef2 v) -> node.setMainRef(v), AbstractLinkedNode::addMainListener, AbstractLinkedNode::removeMainListener);
   private final Property controllerRef = add("controllerRef", ReferenceStrength.STRONG, AbstractLinkedNode::getMixRef,
      (AbstractLinkedNode node, LayerRef v) -> node.setMixRef(v), AbstractLinkedNode::addMixListener, AbstractLinkedNode::removeMixListener);
   /**
    * Unlike the eight above, this is constructed directly with the fixed id 9, so this descriptor
    * attaches no getter, setter or listener to it.
    */
   private final Property getController = new Property("controller", 9, this, ReferenceStrength.STRONG, false);

   /**
    * super runs before the field initializers, so every add call above runs on an already built
    * descriptor.
    */
   private LinkedContext()
   {
      super("linked_node", 0);
   }

   /**
    * Returns a new BookmarkPart on each call, not a shared node.
    */
   @Override
   protected ChainContext createChainContext()
   {
      return new BookmarkPart();
   }

   /**
    * Each accessor returns the field created when INSTANCE was built, so repeated calls give the
    * same Property object.
    */
   public Property sourceRefSpec()
   {
      return sourceRefSpec;
   }

   public Property targetRefSpec()
   {
      return targetRefSpec;
   }

   public Property mixRefOwner()
   {
      return mixRefOwner;
   }

   public Property inputRefSpec()
   {
      return inputRefSpec;
   }

   public Property leftRefSpec()
   {
      return leftRefSpec;
   }

   public Property rightRefSpec()
   {
      return rightRefSpec;
   }

   public Property mainRefSpec()
   {
      return mainRefSpec;
   }

   public Property controllerRef()
   {
      return controllerRef;
   }

   public Property getController()
   {
      return getController;
   }
}
