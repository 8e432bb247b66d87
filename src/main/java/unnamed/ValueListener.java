package unnamed;

/**
 * Hears the changes of a property, and the events of an object.
 */
public interface ValueListener
{
   void eventOccurred(Object event);

   /** A property changed; by default this is an event like any other. */
   default void valueChanged(Object property, Object newValue, Object oldValue)
   {
      eventOccurred(property);
   }
}
