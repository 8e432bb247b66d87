package unnamed;

/**
 * An exception whose message is built from the arguments its subclass supplies.
 */
public abstract class MessageException extends Exception
{
   /** The key whose pattern the message is built from; null builds it from the class name. */
   public MessageKey getMessageKey()
   {
      return null;
   }

   protected Object[] getArguments()
   {
      return new Object[0];
   }

   protected Object[] getMessageArguments()
   {
      return getArguments();
   }

   @Override
   public String getMessage()
   {
      if (getMessageKey() != null)
         return getMessageKey().format(getMessageArguments());
      StringBuilder message = new StringBuilder(getClass().getSimpleName());
      for (Object argument : getMessageArguments())
         message.append(' ').append(argument);
      return message.toString();
   }
}
