/*
 * Base action handler: onStart starts the handler and then enables it, and handle runs the given
 * action.
 */
package unnamed;

public abstract class AbstractActionHandler extends HandlerBase implements ActionHandler
{
   protected AbstractActionHandler ()
   {
      super ();
   }
   

   protected final void onStart ()
   {
      super.start ();
      this.enable ();
   }



   @Override
   public void handle (final Action action, final ActionArgument argument)
   {      
      // The argument plays no part here.
      action.execute ();
   }
}
