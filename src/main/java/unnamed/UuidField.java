package unnamed;

import com.drarovan.base.serial.FieldId;

import java.util.UUID;

/** A UUID value of a serial node's field. */
public class UuidField {
   private final FieldId fieldId;
   private final UUID value;

   public UuidField(FieldId fieldId, UUID value) {
      this.fieldId = fieldId;
      this.value = value;
   }

   public FieldId getFieldId() {
      return fieldId;
   }

   public UUID getValue() {
      return value;
   }
}
