package unnamed;

import java.util.EventObject;

/**
 * Tells that its source changed.
 */
public class ChangeEvent extends EventObject
{
   public ChangeEvent(Object source)
   {
      super(source);
   }
}
