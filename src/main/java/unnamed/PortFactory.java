package unnamed;

/**
 * Creates the note input and output ports of an event device.
 */
public final class PortFactory
{
   private PortFactory()
   {
   }

   public static PortParameter createInput()
   {
      return PortParameter.create("In", 1);
   }

   public static PortParameter createOutput()
   {
      return PortParameter.createOutput("Out", 1);
   }
}
