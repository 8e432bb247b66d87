package unnamed;

/**
 * A display widget state, as its copy views hand a copy out.
 */
public interface DisplaySnapshot
{
}
