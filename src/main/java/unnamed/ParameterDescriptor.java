package unnamed;

/** A parameter of a described method: its name and value type. */
public class ParameterDescriptor
{
   private final String name;
   private final Object type;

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
