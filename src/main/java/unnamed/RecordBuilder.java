package unnamed;

/** The builder of a buildable record: the type it builds. */
public final class RecordBuilder {
   private final RecordType type;

   private RecordBuilder(RecordType type) {
      this.type = type;
   }

   public static RecordBuilder of(BuildableRecord record) {
      return new RecordBuilder(record.getType());
   }

   public RecordType getType() {
      return type;
   }
}
