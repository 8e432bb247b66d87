package unnamed;

/**
 * A boolean state that can be read, possibly set, and observed.
 */
public interface ViewState
{
   boolean getBoolValue();

   void setBoolValue(boolean value);

   boolean isSettable();

   boolean isObservable();

   void addListener(ValueListener listener);

   void removeListener(ValueListener listener);

   Object getValue();

   void setValue(Object value);
}
