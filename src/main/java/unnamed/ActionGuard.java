/*
 * apply runs every action in array order with the same counter, but only when the subclass's
 * matches accepts that counter; it returns whether they ran.
 */
package unnamed;

/** Runs its actions when a counter matches. */
public abstract class ActionGuard
{
   private final GuardAction[] actions;

   protected ActionGuard(GuardAction... actions)
   {
      this.actions = actions;
   }

   protected abstract boolean matches(int counter);

   public boolean apply(int counter)
   {
      if (!matches(counter))
         return false;
      for (GuardAction action : actions)
         action.run(counter);
      return true;
   }
}
