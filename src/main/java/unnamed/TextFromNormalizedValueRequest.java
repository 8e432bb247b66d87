package unnamed;

/**
 * Asks the engine for the text of a parameter's normalized value; the reply names the request id.
 */
public class TextFromNormalizedValueRequest
{
   private final ParameterObject parameter;
   private final int requestId;
   private final double normalizedValue;

   public TextFromNormalizedValueRequest(ParameterObject parameter, Integer requestId, Double normalizedValue)
   {
      this.parameter = parameter;
      this.requestId = requestId;
      this.normalizedValue = normalizedValue;
   }
}
