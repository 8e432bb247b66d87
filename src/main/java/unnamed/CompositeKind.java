package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * The type of the composite pack entries; it creates {@link CompositeCopy}s.
 */
public class CompositeKind extends TypeDescriptor implements CompositeState, TrackFormat, ModelType
{
   public static final CompositeKind INSTANCE = new CompositeKind();

   private CompositeKind()
   {
      super("composite_pack_entry", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new CompositeCopy();
   }
}
