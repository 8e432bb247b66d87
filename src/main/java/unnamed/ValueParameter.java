package unnamed;

/**
 * A parameter or port of a device definition: its name and description.
 */
public class ValueParameter
{
   private String name;
   private String description = "";

   protected ValueParameter()
   {
   }

   protected ValueParameter(String name)
   {
      this.name = name;
   }

   /** A numeric parameter with the given range. */
   public static NumberParameter create(String name, ParameterSnapshot2 range)
   {
      return new NumberParameter(name, range);
   }

   public String getName()
   {
      return name;
   }

   public String getDescription()
   {
      return description;
   }

   public void setDescription(String description)
   {
      this.description = description;
   }
}
