package unnamed;

/**
 * A parameter of a device definition that fires a trigger.
 */
public class TriggerParameter extends ValueParameter
{
   protected TriggerParameter(String name)
   {
      super(name);
   }

   public static TriggerParameter create(String name)
   {
      return new TriggerParameter(name);
   }
}
