package unnamed;

/**
 * The run demo trigger of the activation panel: it asks the activation service for the demo.
 */
public class RunDemoTrigger extends PanelTrigger
{
   public RunDemoTrigger(ActivationPanelModel model)
   {
      super(model, 10042);
   }

   /** Asks the activation service. */
   @Override
   protected void perform()
   {
      model.request("run_demo");
   }
}
