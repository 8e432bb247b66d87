package unnamed;

/** How an item holds back the notifications of its changes. */
public interface SuppressionMode
{
   boolean allowsNotifications();
}
