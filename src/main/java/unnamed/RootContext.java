package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * Descriptor of {@link RootItems}: it creates chained lists, and is the root context a chained
 * list gives once it has a root.
 */
public class RootContext extends TypeDescriptor implements RootChild, RootView, ParameterContext
{
   public static final RootContext INSTANCE = new RootContext();

   private RootContext()
   {
      super("root_items", 1314);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new RootItems();
   }
}
