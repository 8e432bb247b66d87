package unnamed;

/**
 * The timeline element's name for {@link ListenerSet}.
 */
public class ListenerList extends ListenerSet
{
}
