package unnamed;

/** A selection behaviour: it resolves the log a selection works in and the entry it hands on. */
public interface LogFactory extends BehaviorHost
{
   SelectionLog resolveLog(AbstractSelectionContainer selection, boolean failOnMiss);

   boolean matches(AbstractSelectionContainer selection, SelectionLog log);

   /** The entry handed to the selection owner, or null. */
   BrowseEntry createEntry(SelectionContext context, boolean browse);
}
