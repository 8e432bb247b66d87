package unnamed;

/**
 * A display type, as object views hand it out.
 */
public interface ObjectContext
{
}
