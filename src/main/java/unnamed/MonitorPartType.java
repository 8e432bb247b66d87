package unnamed;

import com.drarovan.ramona.core.ChainContext;

/** The type of {@link MonitorPart}: it has no properties of its own. */
public final class MonitorPartType extends TypeDescriptor
{
   public static final MonitorPartType INSTANCE = new MonitorPartType();

   private MonitorPartType()
   {
      super("monitor_part", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new MonitorPart();
   }
}
