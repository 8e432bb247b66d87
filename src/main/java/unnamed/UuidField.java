package unnamed;

import com.drarovan.base.serial.FieldId;

import java.util.UUID;

/** A field of a stored object that holds a UUID. */
public class UuidField extends SerialValue {
   public UuidField(FieldId fieldId, UUID value) {
      super(fieldId, value);
   }
}
