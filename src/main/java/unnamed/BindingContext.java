package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * The type of {@link MacroPart}.
 */
public final class BindingContext extends TypeDescriptor
{
   public static final BindingContext INSTANCE = new BindingContext();

   public static final BindingContext TYPE = INSTANCE;

   private BindingContext()
   {
      super("binding_context", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new MacroPart();
   }
}
