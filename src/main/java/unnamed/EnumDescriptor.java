package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * An enum type as enum properties name it: its values in order.
 */
public class EnumDescriptor
{
   private final EnumValue[] values;

   protected EnumDescriptor(EnumValue[] values)
   {
      this.values = values;
   }

   public EnumValue valueAt(int index)
   {
      return values[index];
   }

   public int size()
   {
      return values.length;
   }
}
