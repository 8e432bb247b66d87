package unnamed;

/**
 * A double parameter with a range, curves, unit and display mode given by its snapshot, and a
 * display name. It is valid while its value lies in its range.
 */
public abstract class ScalarParameter extends DoubleParameter
{
   private ParameterSnapshot2 snapshot;

   protected abstract ParameterSnapshot2 createSnapshot();

   protected abstract String getDisplayName();

   protected void setInitialValue(double value)
   {
      this.value = value;
   }

   /** Takes the range and the default from the snapshot. */
   protected void applyDefaults()
   {
      snapshot = createSnapshot();
      defaultValue = snapshot.getDefault();
   }

   public ParameterSnapshot2 getSnapshot()
   {
      return snapshot;
   }

   public String getName()
   {
      return getDisplayName();
   }

   @Override
   protected boolean getValidationState()
   {
      return super.getValidationState() && snapshot != null && value >= snapshot.getMin() && value <= snapshot.getMax();
   }
}
