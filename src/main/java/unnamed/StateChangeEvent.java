package unnamed;

import java.util.EventObject;

/**
 * Tells that the state of its source changed.
 */
public class StateChangeEvent extends EventObject
{
   public StateChangeEvent(EventSource source)
   {
      super(source);
   }
}
