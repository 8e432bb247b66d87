package unnamed;

import com.drarovan.base.serial.FieldId;

import java.util.LinkedHashMap;
import java.util.Map;

/** A node of the serial document tree: its field values by field id. */
public class SerialNode {
   private final Map<FieldId, Object> fields = new LinkedHashMap<>();

   public SerialNode() {
   }

   /** A node holding the same field values as the source. */
   public SerialNode(SerialNode source) {
      fields.putAll(source.fields);
   }

   public void add(UuidField field) {
      fields.put(field.getFieldId(), field.getValue());
   }

   public Object get(FieldId id) {
      return fields.get(id);
   }
}
