package unnamed;

/**
 * A snapshot of a voice parameter.
 */
public interface Snapshot4
{
}
