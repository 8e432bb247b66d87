package unnamed;

/**
 * The base of the built-in note devices: their slots are declared in {@link #defineSlots()}, and
 * {@link #onInit()} ends the build.
 */
public abstract class EventDevice extends DeviceDefinition
{
   protected void setUpDevice()
   {
      initBase();
   }

   protected void initParameters()
   {
      defineSlots();
   }

   protected abstract void defineSlots();

   public void onInit()
   {
      finishBuild();
   }

   public boolean isConsistent()
   {
      return isValid();
   }

   protected void addSlot(ValueParameter slot)
   {
      addParameter(slot);
   }

   protected void addOutputSlot(PortParameter slot)
   {
      addOutput(slot);
   }
}
