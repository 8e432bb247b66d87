package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * The type of {@link Adapter}: it has no properties of its own.
 */
public final class AdapterType extends TypeDescriptor
{
   public static final AdapterType INSTANCE = new AdapterType();

   private AdapterType()
   {
      super("adapter", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new Adapter();
   }
}
