package unnamed;

/**
 * Something audio is routed to or from, as a device's routing setters take it.
 */
public interface Routable
{
}
