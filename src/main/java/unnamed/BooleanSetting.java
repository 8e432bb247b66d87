package unnamed;

/**
 * A boolean setting that a widget state's property may be bound to by name; when it is, the
 * property is set through it.
 */
public interface BooleanSetting
{
   boolean isSettable();

   void setValue(boolean value);
}
