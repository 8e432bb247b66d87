package unnamed;

/**
 * The action of an activation panel trigger, bound to its model: running it performs the action,
 * then tells the trigger's listeners.
 */
public abstract class PanelTrigger implements Runnable
{
   protected final ActivationPanelModel model;
   private final int id;

   protected PanelTrigger(ActivationPanelModel model, int id)
   {
      this.model = model;
      this.id = id;
   }

   /** The action; a trigger that only tells its listeners has none. */
   protected void perform()
   {
   }

   @Override
   public void run()
   {
      perform();
      model.triggered(id, this);
   }
}
