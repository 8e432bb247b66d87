package unnamed;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.FieldWriter;

import java.io.IOException;

public class IntValueWriter extends ValueWriter
{
    public IntValueWriter(final FieldId fieldId, final int id) {
        super(fieldId, id);
    }
    
    @Override
    protected void writeValue(final FieldWriter writer, final WriteContext context) throws IOException {
        // Writes the stored value as a single int field.
        writer.writeInt((int)this.getStoredValue());
    }
}
