package unnamed;

/**
 * A double value with a default. Setting a value that differs tells the listeners
 * (parameter, new, old); the parameter is valid once its initialization is complete.
 */
public abstract class DoubleParameter
{
   protected double value;
   protected double defaultValue;
   private boolean initialized;
   private final ListenerSet listeners = new ListenerSet();

   protected void initDefaults()
   {
      value = 0;
      defaultValue = 0;
   }

   protected void completeInitialization()
   {
      initialized = true;
   }

   protected boolean getValidationState()
   {
      return initialized;
   }

   public double getValue()
   {
      return value;
   }

   public double getDefaultValue()
   {
      return defaultValue;
   }

   /** Sets the value from outside, as a timeline element hands its time scale to its bound parameter. */
   public void setDoubleValue(double value)
   {
      setValue(value);
   }

   protected void setValue(double value)
   {
      double old = this.value;
      if (value != old)
      {
         this.value = value;
         listeners.fireValueChanged(this, value, old);
      }
   }

   protected void setDefaultValue(double value)
   {
      double old = defaultValue;
      if (value != old)
      {
         defaultValue = value;
         listeners.fireValueChanged(this, this.value, this.value);
      }
   }

   public void addListener(ValueListener listener)
   {
      listeners.addListener(listener);
   }

   public void removeListener(ValueListener listener)
   {
      listeners.removeListener(listener);
   }

   /** A bound parameter takes values once its initialization is complete. */
   public boolean isSettable()
   {
      return getValidationState();
   }

   public void setIntegerValue(int value)
   {
      setValue(value);
   }

   public void setFloatValue(float value)
   {
      setValue(value);
   }
}
