package unnamed;

/**
 * Entry base of the float_preferences module, which spells the three steps load, prepare,
 * activate. Its prepare is the second step, so these entries do not take the first-step prepare
 * of the other modules.
 */
public abstract class PreferenceType extends TypeDescriptor
{
   protected PreferenceType(String name, int id)
   {
      super(name, id);
   }

   public void load()
   {
      runSuperTypeStep();
   }

   @Override
   public void prepare()
   {
      runCollectStep();
   }

   public void activate()
   {
      runFinishStep();
   }
}
