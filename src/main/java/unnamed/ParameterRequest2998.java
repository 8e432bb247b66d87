package unnamed;

/**
 * A request of action 2998 about a parameter.
 */
public class ParameterRequest2998
{
   private final ParameterObject parameter;

   public ParameterRequest2998(ParameterObject parameter)
   {
      this.parameter = parameter;
   }
}
