package unnamed;

/**
 * Asks the engine for the normalized value of a parameter's text; the reply names the request id.
 */
public class NormalizedValueFromTextRequest
{
   private final ParameterObject parameter;
   private final int requestId;
   private final String text;

   public NormalizedValueFromTextRequest(ParameterObject parameter, Integer requestId, String text)
   {
      this.parameter = parameter;
      this.requestId = requestId;
      this.text = text;
   }
}
