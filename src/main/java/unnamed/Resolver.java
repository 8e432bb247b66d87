package unnamed;

/** Resolves an indexed enum's values for the atom that stores them. */
public interface Resolver {
}
