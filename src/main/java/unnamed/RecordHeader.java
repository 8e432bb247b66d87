package unnamed;

/** Where a memory record lies in its block: its offset and size in bytes. */
public class RecordHeader {
   private final int offset;
   private final int size;

   public RecordHeader(int offset, int size) {
      this.offset = offset;
      this.size = size;
   }

   public int getOffset() {
      return offset;
   }

   public int getSize() {
      return size;
   }
}
