package unnamed;

import java.util.EventObject;

/**
 * Tells that a branch node changed; the node is its source.
 */
public class NodeEvent extends EventObject
{
   public NodeEvent(EventSource source)
   {
      super(source);
   }
}
