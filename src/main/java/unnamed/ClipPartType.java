package unnamed;

import com.drarovan.ramona.core.ChainContext;

/** The type of {@link ClipPart}: it has no properties of its own. */
public final class ClipPartType extends TypeDescriptor
{
   public static final ClipPartType INSTANCE = new ClipPartType();

   private ClipPartType()
   {
      super("clip_part", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new ClipPart();
   }
}
