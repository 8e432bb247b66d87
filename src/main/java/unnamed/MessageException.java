package unnamed;

/**
 * An exception whose message is built from the arguments its subclass supplies.
 */
public abstract class MessageException extends Exception
{
   protected Object[] getMessageArguments()
   {
      return new Object[0];
   }

   @Override
   public String getMessage()
   {
      StringBuilder message = new StringBuilder(getClass().getSimpleName());
      for (Object argument : getMessageArguments())
         message.append(' ').append(argument);
      return message.toString();
   }
}
