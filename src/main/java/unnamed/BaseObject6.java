package unnamed;

/**
 * A display widget state: a cell state that holds its value parts, retaining the ones it owns.
 */
public abstract class BaseObject6 extends CellStateBase implements DisplaySnapshot
{
   public boolean isOwnerThread()
   {
      return isAccessible();
   }

   /** The display states' spelling of {@link #isDisposed}, which their dispose and adds check. */
   public boolean isNotifying()
   {
      return isDisposed();
   }

   protected void retainValue(MonitorPart part)
   {
      retain(part);
   }
}
