package unnamed;

/** An analysis of an audio source failed; the message says why. */
public class AnalysisException extends Exception
{
   public AnalysisException(String message)
   {
      super(message);
   }
}
