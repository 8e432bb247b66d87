package unnamed;

import com.drarovan.ramona.core.EventScheduler;

/**
 * The concrete selection: it selects from its logs, on the scheduler its changes are told on, and
 * is the selection a handler drives, through the registry that maps keys to its elements.
 */
public class Selector extends AbstractSelectionContainer
{
   private final SelectionLog[] logs;
   private final Registry registry;
   private final boolean reverse;

   public Selector(EventScheduler scheduler, Registry registry, boolean reverse, SelectionLog... logs)
   {
      this.logs = logs;
      this.registry = registry;
      this.reverse = reverse;
      initialize();
      setEventScheduler(scheduler);
   }

   @Override
   public SelectionLog[] getLogs()
   {
      return logs;
   }

   /** A selector is enabled until it is disposed. */
   @Override
   protected boolean isInternalEnabled()
   {
      return !isDisposed();
   }

   public Registry getRegistry()
   {
      return registry;
   }

   public boolean isReverse()
   {
      return reverse;
   }
}
