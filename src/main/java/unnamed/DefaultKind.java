package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * Descriptor of {@link ContentNode}: the kind every type view of a content node gives; it creates a content nodes.
 */
public class DefaultKind extends TypeDescriptor
   implements TrackFormat
{
   public static final DefaultKind DEFAULT = new DefaultKind();

   private DefaultKind()
   {
      super("content_node", 1312);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new ContentNode();
   }
}
