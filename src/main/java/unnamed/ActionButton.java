package unnamed;

/** A button that runs its action when pressed while it is enabled. */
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

   public void press()
   {
      if (enabledProperty().isTrue() && action != null)
         action.run();
   }
}
