package unnamed;

/**
 * Something a cable connects, as a device's cable setters take it.
 */
public interface Connectable
{
}
