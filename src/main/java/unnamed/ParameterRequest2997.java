package unnamed;

/**
 * A request of action 2997 about a parameter.
 */
public class ParameterRequest2997
{
   private final ParameterObject parameter;

   public ParameterRequest2997(ParameterObject parameter)
   {
      this.parameter = parameter;
   }
}
