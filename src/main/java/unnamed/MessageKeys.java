package unnamed;

/** The program's message keys. */
public final class MessageKeys
{
   public static final MessageKey GENERIC_ERROR = new MessageKey("{0}");

   private MessageKeys()
   {
   }
}
