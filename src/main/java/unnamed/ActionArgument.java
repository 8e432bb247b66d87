package unnamed;

/**
 * One argument of an action: its name and its value type.
 */
public class ActionArgument
{
   private final String name;
   private final Object valueType;

   public ActionArgument(String name, Object valueType)
   {
      this.name = name;
      this.valueType = valueType;
   }
}
