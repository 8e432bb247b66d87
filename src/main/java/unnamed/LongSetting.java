package unnamed;

import com.drarovan.ramona.core.Property;

/**
 * A long setting of a cell widget type, with its default and its range. A state's property bound
 * to one by name (see {@link BaseObject5#getSetting}) is set through it: it keeps the value, in its
 * range, while it is settable.
 */
public class LongSetting extends Property
{
   private final long minimum;
   private final long maximum;
   private long value;

   /** The flags are how the value is written; nothing reads them yet. */
   public LongSetting(String name, int id, TypeDescriptor owner, long defaultValue, int flags, long minimum, long maximum)
   {
      super(name, id, owner);
      this.minimum = minimum;
      this.maximum = maximum;
      this.value = defaultValue;
   }

   public boolean isSettable()
   {
      return true;
   }

   public long getLongValue()
   {
      return value;
   }

   public void setLongValue(long value)
   {
      this.value = Math.min(Math.max(value, minimum), maximum);
   }
}
