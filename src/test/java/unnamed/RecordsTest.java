/*
 * Checks three record types: a BuiltRecord built from its source, a BuiltWidget whose layout copy
 * is a new widget on the same config, and a CachedValueRecord that reads an int from a native
 * memory block and writes it back.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

class RecordsTest {

    @Test
    void createBuildsARecordFromItsSource() {
        SourceData source = new SourceData() {};
        BuiltRecord record = BuiltRecord.create(source);
        assertTrue(record.getFormat());
        assertSame(source, record.getState().getSource());
        assertEquals(RecordType.BUILT, record.getBuilder().getType());
    }

    @Test
    void aBuiltWidgetsCopyIsANewWidgetFromTheSameConfig() {
        Config config = new Config() {};
        BuiltWidget widget = BuiltWidget.create(config);
        assertTrue(widget.getResult());
        BuiltWidget copy = (BuiltWidget) widget.asLayout();
        assertNotSame(widget, copy);
        assertSame(config, copy.getConfig());
        assertTrue(copy.getResult());
    }

    @Test
    void cachedValueRecordReadsItsIntAndWritesTheBlockBack() throws IOException {
        // Sixteen bytes with 3 at offset 8; with header (8, 4) the record reads that int after
        // load.
        ByteBuffer memory = ByteBuffer.allocate(16).putInt(8, 3);
        CachedValueRecord record = new CachedValueRecord(new RecordHeader(8, 4), new NativeMemoryBlock(memory));
        // Before load the cached value is still 0.
        assertEquals(0, record.getValue());
        record.load();
        assertEquals(3, record.getValue());
        // store writes the cached 3 back over the 99 put there directly, so the cached value
        // overwrites memory.
        memory.putInt(8, 99);
        record.store();
        assertEquals(3, memory.getInt(8));
        // createEntry yields a PresetEntry in the Delay category carrying the given name.
        PresetEntry entry = (PresetEntry) record.createEntry(new AbstractContent() {}, "Warm", "presets/warm");
        assertEquals("Delay", entry.getCategory());
        assertEquals("Warm", entry.getName());
    }
}
