package com.drarovan.flt.prefs;

/**
 * Base of the double-valued settings: a display name, a key, a range with its step, factor and
 * unit, and the current value, which starts at the default (the range's minimum).
 */
public abstract class DoubleSettingBase
{
   protected double minimum;
   protected double maximum;
   protected double defaultValue;
   private String displayName;
   private String key;
   private double value;
   private boolean rangeSet;
   private boolean initialized;

   protected void initSetting(String displayName, String key)
   {
      this.displayName = displayName;
      this.key = key;
   }

   protected void setRange(double min, double max, double step, double factor, String unit)
   {
      minimum = min;
      maximum = max;
      defaultValue = min;
      value = min;
      rangeSet = true;
   }

   protected void finishInit()
   {
      initialized = key != null && rangeSet;
   }

   public boolean isInitialized()
   {
      return initialized;
   }

   public double getValue()
   {
      return value;
   }

   public void setValue(double value)
   {
      applyValue(value);
   }

   protected void applyValue(double value)
   {
      this.value = value;
   }

   public abstract Object getBoxedValue();
}
