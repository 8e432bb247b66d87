package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * Descriptor of {@link CopyableNode}: the blank kind every type view of a copyable item gives; it
 * creates copyable items.
 */
public class BlankNode extends BaseCellWidgetSpec
   implements ItemView, HeaderView, FrameView, ClipController
{
   public static final BlankNode INSTANCE = new BlankNode();

   private BlankNode()
   {
      super("blank_node", 1317);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new CopyableNode();
   }
}
