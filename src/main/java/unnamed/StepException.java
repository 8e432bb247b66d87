package unnamed;

/** A pipeline step failed. */
public class StepException extends Exception
{
   public StepException(String message)
   {
      super(message);
   }
}
