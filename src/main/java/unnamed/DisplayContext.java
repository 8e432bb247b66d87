package unnamed;

/**
 * A widget spec, as the display views of a state hand it out.
 */
public interface DisplayContext
{
}
