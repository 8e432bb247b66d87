package unnamed;

/** The transport of the editor's views: whether it is active, and its mode. */
public class TransportState implements Transport
{
   private final BooleanValue active = new BooleanValue(false);
   private final BooleanValue mode = new BooleanValue(false);

   public BooleanValue activeValue()
   {
      return active;
   }

   public BooleanValue modeValue()
   {
      return mode;
   }
}
