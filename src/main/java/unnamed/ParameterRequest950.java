package unnamed;

/**
 * A request of action 950 about a parameter.
 */
public class ParameterRequest950
{
   private final ParameterObject parameter;

   public ParameterRequest950(ParameterObject parameter)
   {
      this.parameter = parameter;
   }
}
