package unnamed;

/** A subscription to an active item's state: told when that state needs an update. */
public interface SubscriptionHandle
{
   void onStateChanged();
}
