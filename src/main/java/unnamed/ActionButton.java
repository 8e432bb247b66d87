/*
 * A button made by create() keeps the runnable given to setAction, replacing any earlier one.
 */
package unnamed;

/** A button with its action. */
public class ActionButton extends UiComponent
{
   private Runnable action;

   public static ActionButton create()
   {
      return new ActionButton();
   }

   public void setAction(Runnable action)
   {
      this.action = action;
   }
}
