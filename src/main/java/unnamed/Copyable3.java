package unnamed;

/**
 * A ranged parameter, as its copy views hand a copy out.
 */
public interface Copyable3
{
}
