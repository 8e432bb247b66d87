package unnamed;

import com.drarovan.base.io.SerialOutput;

import java.io.IOException;
import java.util.List;

/** A record of the serial format: its type id, its equality and how it writes itself. */
public abstract class RecordBase {
   public abstract int getTypeId();

   /** Called only with a record of the same class. */
   protected abstract boolean equalsRecord(RecordBase record);

   public abstract void writeTo(SerialOutput out) throws IOException;

   public abstract void addChildren(List list);

   @Override
   public boolean equals(Object other) {
      return other == this || other != null && other.getClass() == getClass() && equalsRecord((RecordBase) other);
   }

   @Override
   public int hashCode() {
      return getTypeId();
   }
}
