package unnamed;

/**
 * A request of action 3757 about a parameter.
 */
public class ParameterRequest3757
{
   private final ParameterObject parameter;

   public ParameterRequest3757(ParameterObject parameter)
   {
      this.parameter = parameter;
   }
}
