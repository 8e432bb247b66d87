package unnamed;

/**
 * A type descriptor, as a parameterized node's class-info view hands it out.
 */
public interface ClassInfo
{
}
