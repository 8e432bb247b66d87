package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A record held in a memory block: {@link #load()} copies its bytes from the block and reads them,
 * {@link #store()} has them written back. It also makes the browser entry that shows it.
 */
public abstract class MemoryRecord {
   private final RecordHeader header;
   private final NativeMemoryBlock block;
   private final ByteBuffer data;

   protected MemoryRecord(RecordHeader header, NativeMemoryBlock block) {
      this.header = header;
      this.block = block;
      this.data = ByteBuffer.allocate(header.getSize());
   }

   public void load() throws IOException {
      block.read(header.getOffset(), data.array());
      data.clear();
      readData();
   }

   public void store() throws IOException {
      flushData();
   }

   public BrowserEntry createEntry(AbstractContent content, String name, String path) {
      return buildEntry(content, name, path);
   }

   /** The block the record lies in. */
   public NativeMemoryBlock getSource() {
      return block;
   }

   protected int readInt() {
      return data.getInt();
   }

   /** Writes the record's whole data back into its block. */
   protected void writeAll() {
      block.write(header.getOffset(), data.array());
   }

   protected abstract void readData() throws IOException;

   protected abstract void flushData() throws IOException;

   protected abstract BrowserEntry buildEntry(AbstractContent content, String name, String path);
}
