package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.IOException;

public class CachedValueRecord extends MemoryRecord implements IntValueSource
{
    /**
     * Zero until readData() has run.
     */
    private int cachedValue;
    
    public CachedValueRecord(final RecordHeader header, final NativeMemoryBlock nativeMemoryBlock) {
        super(header, nativeMemoryBlock);
    }
    
    @Override
    public int getValue() {
        return this.cachedValue;
    }
    
    @Override
    protected void readData() throws IOException {
        this.cachedValue = this.readInt();
    }
    
    @Override
    protected void flushData() throws IOException {
        this.writeAll();
    }
    
    protected PresetEntry buildPresetEntry(final AbstractContent content, final String name, final String path) {
        // The cached int is translated to its category name, so call this after readData() for the
        // name to reflect the stored data.
        final String valueName = NameTables.CATEGORY_NAMES.nameOf(this.cachedValue);
        return PresetEntry.create(content, name, path, this.getSource(), valueName);
    }
    
    @Override
    protected BrowserEntry buildEntry(final AbstractContent content, final String name, final String path) {
        return this.buildPresetEntry(content, name, path);
    }
}
