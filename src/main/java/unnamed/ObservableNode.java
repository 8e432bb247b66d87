package unnamed;

/**
 * A model node whose state changes are sent out as events.
 */
public interface ObservableNode extends EventSource
{
}
