package unnamed;

/** What the views of an editor share: the transport. */
public class ViewContext
{
   private final Transport transport = new TransportState();

   public Transport getTransport()
   {
      return transport;
   }
}
