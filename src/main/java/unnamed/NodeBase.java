package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.drarovan.flt.document.core.iface.DocumentNode;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * The node base level of the widget models. A node made by a create call is set up with its
 * owner, its clip parent, and its source, then joins the owner's document under its descriptor
 * with an identifier of its own. Copying its connections makes one cell state for each, if the
 * node is copyable.
 */
public abstract class NodeBase extends HeaderRef
{
   private ClipOwner owner;
   private ClipSource source;
   private String identifier;

   public abstract ContextRef getContextRef();

   protected void setUp(ClipOwner owner, ClipSource source)
   {
      this.owner = owner;
      this.source = source;
   }

   protected void finishCreate()
   {
      identifier = UUID.randomUUID().toString();
      attach((TypeDescriptor) getContextRef(), owner.getDocument());
   }

   public String getIdentifier()
   {
      return identifier;
   }

   protected ClipParent getClipParent()
   {
      return owner;
   }

   protected boolean isCopyable()
   {
      return false;
   }

   /** One cell state for each connection of the source; none if the node is not copyable. */
   public List<CellStateBase> copyConnections()
   {
      List<CellStateBase> states = new ArrayList<>();
      if (isCopyable())
         for (ChainCopyBase connection : source.getConnections())
            states.add(createState(connection));
      return states;
   }

   protected CellStateBase createState(ChainCopyBase copyBase)
   {
      return createCellState((DocumentNode) copyBase, (ClipHolder) getClipParent());
   }

   /** A plain cell state in the node's document, held by the holder. */
   protected CellStateBase createCellState(DocumentNode node, ClipHolder holder)
   {
      CellStateBase state = (CellStateBase) PlainSlotIdSet.instance.createInstance(node.getDocument());
      state.setParent(null, holder);
      return state;
   }

   /** Whether the copy hangs under this node. */
   protected boolean isLinked(ChainCopyBase copyBase)
   {
      return copyBase instanceof com.drarovan.ramona.core.ChainContext
         && ((com.drarovan.ramona.core.ChainContext) copyBase).getParent() == this;
   }
}
