package unnamed;

/**
 * Creates the trigger output port of a device definition.
 */
public final class TriggerOutput
{
   private TriggerOutput()
   {
   }

   public static PortParameter createDefault()
   {
      return PortParameter.createOutput("Trigger", 1);
   }
}
