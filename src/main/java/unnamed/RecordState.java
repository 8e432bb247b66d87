package unnamed;

/** The state a buildable record holds once built: the source it was built from. */
public final class RecordState {
   private final SourceData source;

   private RecordState(SourceData source) {
      this.source = source;
   }

   public static RecordState of(BuildableRecord record) {
      return new RecordState(record.getSource());
   }

   public SourceData getSource() {
      return source;
   }
}
