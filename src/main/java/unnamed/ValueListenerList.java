package unnamed;

/**
 * The listeners of one property of one widget state: the listener set under the name the widget
 * states use.
 */
public class ValueListenerList extends ListenerSet
{
}
