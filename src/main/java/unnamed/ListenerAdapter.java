package unnamed;

/**
 * A listener that passes what it hears on to another object's listeners.
 */
public abstract class ListenerAdapter implements ValueListener
{
   public void eventOccurred(Object event)
   {
   }
}
