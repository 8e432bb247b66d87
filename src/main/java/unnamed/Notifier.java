package unnamed;

/**
 * A model node, as the source of its model events.
 */
public interface Notifier extends EventSource
{
}
