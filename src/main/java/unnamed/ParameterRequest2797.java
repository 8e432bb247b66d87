package unnamed;

/**
 * A request of action 2797 about a parameter.
 */
public class ParameterRequest2797
{
   private final ParameterObject parameter;

   public ParameterRequest2797(ParameterObject parameter)
   {
      this.parameter = parameter;
   }
}
