package unnamed;

/**
 * Describes one parameter of a channel or host API by name.
 */
public class ParameterDescriptor
{
   private final String name;

   public ParameterDescriptor(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }
}
