package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * The type of {@link DisplayController}: it has no properties of its own.
 */
public final class DisplayControllerType extends TypeDescriptor
{
   public static final DisplayControllerType INSTANCE = new DisplayControllerType();

   private DisplayControllerType()
   {
      super("displayController", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new DisplayController();
   }
}
