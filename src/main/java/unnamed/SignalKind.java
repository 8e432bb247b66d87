package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * Descriptor of {@link SignalCopy}: the kind every type view of a signal node gives; it creates a signal nodes.
 */
public class SignalKind extends TypeDescriptor
   implements SignalType, SignalRef, SignalIdHolder, ModelType
{
   public static final SignalKind INSTANCE = new SignalKind();

   private SignalKind()
   {
      super("signal", 1311);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new SignalCopy();
   }
}
