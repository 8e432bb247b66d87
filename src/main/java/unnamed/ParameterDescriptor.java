package unnamed;

/**
 * Describes one parameter of a channel or host API by name, and of a described method also by
 * its value type.
 */
public class ParameterDescriptor
{
   private final String name;
   private final Object type;

   public ParameterDescriptor(String name)
   {
      this(name, null);
   }

   public ParameterDescriptor(String name, Object type)
   {
      this.name = name;
      this.type = type;
   }

   public String getName()
   {
      return name;
   }

   public Object getType()
   {
      return type;
   }
}
