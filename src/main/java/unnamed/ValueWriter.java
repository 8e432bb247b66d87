package unnamed;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.FieldWriter;

import java.io.IOException;

/** Writes the value of one property field: it stores the value, then its subclass writes it. */
public abstract class ValueWriter {
   private final FieldId fieldId;
   private final int id;
   private Object storedValue;

   protected ValueWriter(FieldId fieldId, int id) {
      this.fieldId = fieldId;
      this.id = id;
   }

   public void write(FieldWriter writer, WriteContext context, Object value) throws IOException {
      storedValue = value;
      writeValue(writer, context);
   }

   protected Object getStoredValue() {
      return storedValue;
   }

   protected abstract void writeValue(FieldWriter writer, WriteContext context) throws IOException;
}
