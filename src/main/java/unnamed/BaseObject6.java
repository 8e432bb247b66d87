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

   /** Listener sets fire on a copy of their listeners, so no state is ever caught notifying. */
   public boolean isNotifying()
   {
      return false;
   }

   protected void retainValue(MonitorPart part)
   {
      retain(part);
   }
}
