package unnamed;

/**
 * Hears a selection (the file's Listener; that name is a value listener): one call per coalesced
 * round of changes, and its activation. The container it drives, if any, is told in the same round.
 */
public class SelectionListener
{
   private final AbstractSelectionContainer container;

   public SelectionListener(AbstractSelectionContainer container)
   {
      this.container = container;
   }

   /** The selection this listener drives, or null. */
   public AbstractSelectionContainer getContainer()
   {
      return container;
   }

   public void onChanged(AbstractSelectionContainer selection, boolean rebuild, boolean refresh)
   {
   }

   public void onActivate(AbstractSelectionContainer selection, boolean active, boolean transfer)
   {
   }
}
