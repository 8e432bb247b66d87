package unnamed;

/** A selection's subscription to its active item: a state change may call for a refresh. */
public class ChildSubscriber implements SubscriptionHandle
{
   private final AbstractSelectionContainer selection;

   public ChildSubscriber(AbstractSelectionContainer selection)
   {
      this.selection = selection;
   }

   @Override
   public void onStateChanged()
   {
      selection.onStateNeedsUpdate();
   }
}
