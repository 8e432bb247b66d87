package unnamed;

/** The context a value is written in. */
public interface WriteContext {
}
