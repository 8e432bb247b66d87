package unnamed;

/**
 * A number that can be read, possibly set in several widths, and observed.
 */
public interface NumericProperty
{
   int getIntegerValue();

   double getDoubleValue();

   void setIntegerValue(int value);

   void setLongValue(long value);

   void setFloatValue(float value);

   void setDoubleValue(double value);

   boolean isSettable();

   boolean isObservable();

   void addListener(ValueListener listener);

   void removeListener(ValueListener listener);

   Number getMaxValue();

   Number getMinValue();

   Object getValue();

   void setValue(Object value);
}
