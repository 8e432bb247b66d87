package unnamed;

/** The data a record is built from. */
public interface SourceData {
}
