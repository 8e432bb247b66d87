package unnamed;

/**
 * A chained list that is its own root items, created by {@link RootContext}. It gives no root
 * context of its own.
 */
public class RootItems extends ChainedListBase implements RootList, ModulatorState
{
   protected RootItems()
   {
   }

   @Override
   public RootItems getRootItems()
   {
      return this;
   }
}
