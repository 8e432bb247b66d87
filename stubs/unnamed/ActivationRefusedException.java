package unnamed;

/**
 * Stands in for the licence activation service's refusal: its message says what was refused.
 */
public class ActivationRefusedException extends Exception
{
   public ActivationRefusedException(String message)
   {
      super(message);
   }
}
