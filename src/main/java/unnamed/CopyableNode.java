package unnamed;

/**
 * A copyable item, created by {@link BlankNode}.
 */
public class CopyableNode extends BaseCopyable
{
   /** What the item derives from the values it hears; any change it hears makes it stale. */
   final State state = new State();

   protected CopyableNode()
   {
   }

   /** The listener that invalidates this item's state on every change it hears. */
   ValueListener createChangeHandler()
   {
      return new OwnerEventHandler(this);
   }

   /** Binds the item's level calls to the target. */
   LevelHandler bindLevel(LevelTarget target)
   {
      return new ParamBinding(this, target);
   }

   static final class State
   {
      private boolean valid = true;

      void invalidate()
      {
         valid = false;
      }

      boolean isValid()
      {
         return valid;
      }
   }
}
