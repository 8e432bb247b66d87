package unnamed;

/**
 * Creates the typed ports of a device definition.
 */
public final class ParameterFactory
{
   private ParameterFactory()
   {
   }

   public static PortParameter input(String name, ParamType type)
   {
      return PortParameter.create(name, type.getChannels());
   }

   public static PortParameter output(String name, ParamType type)
   {
      return PortParameter.createOutput(name, type.getChannels());
   }
}
