package unnamed;

/**
 * The base of the built-in devices with selectable inputs (AudioSelector, OscillatorDevice):
 * {@link #getOptionCount()} inputs of at most {@link #getMax()} channels, one of them selected;
 * with {@link #quadVoices} set, the voices run four to a port.
 */
public abstract class DeviceBase extends DeviceDefinition
{
   protected boolean quadVoices;
   private int selectedIndex;

   protected void initializeBase()
   {
      initBase();
   }

   /** Declares the definition's parameters. */
   protected void setupDefaults()
   {
      buildParameters();
   }

   protected void buildParameters()
   {
      declareParameters();
   }

   protected void declareParameters()
   {
   }

   protected void finishInitialization()
   {
      finishBuild();
   }

   public boolean getValidationState()
   {
      return isValid();
   }

   protected void addInput(ValueParameter input)
   {
      addParameter(input);
   }

   public int getOptionCount()
   {
      return 2;
   }

   /** The most channels an input carries. */
   public int getMax()
   {
      return 2;
   }

   public int getSelectedIndex()
   {
      return selectedIndex;
   }

   protected void setSelectedIndex(int index)
   {
      selectedIndex = index;
   }

   protected void refreshState()
   {
      refresh();
   }
}
