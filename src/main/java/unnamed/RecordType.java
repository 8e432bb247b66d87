package unnamed;

/** How a record came to be. */
public enum RecordType {
   BUILT
}
