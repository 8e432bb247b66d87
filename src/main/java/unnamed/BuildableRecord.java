package unnamed;

/**
 * A record built from source data: it gets its source and is attached, then {@link #build()}
 * makes its state and builder.
 */
public abstract class BuildableRecord {
   private SourceData source;
   private boolean attached;
   private RecordState state;
   private RecordBuilder builder;

   protected void setSource(SourceData source) {
      this.source = source;
   }

   public SourceData getSource() {
      return source;
   }

   protected void attach() {
      attached = true;
   }

   public void build() {
      state = createState();
      builder = createBuilder();
   }

   public RecordState getState() {
      return state;
   }

   public RecordBuilder getBuilder() {
      return builder;
   }

   /** Whether the record is in a format the library takes: attached and built from a source. */
   protected boolean getFormat() {
      return attached && source != null && state != null && builder != null;
   }

   protected abstract RecordType getType();

   protected abstract RecordState createState();

   protected abstract RecordBuilder createBuilder();
}
