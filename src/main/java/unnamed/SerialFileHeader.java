package unnamed;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.FieldRef;
import com.drarovan.base.serial.file.FileUpgrade;

import java.util.UUID;

public class SerialFileHeader extends FileUpgrade
{
    @Override
    protected void writeFile(final SerialNode source, final SerialNode target) {
        // Each upgrade adds a new random UUID under field 15, so repeated upgrades give different
        // ids.
        target.add(new UuidField(new FieldId(15), UUID.randomUUID()));
    }
    
    public SerialFileHeader() {
        super(1372419611923L, new FieldRef[] { new FieldRef(557) });
    }
}
