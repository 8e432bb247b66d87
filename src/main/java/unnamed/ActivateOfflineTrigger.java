package unnamed;

/**
 * The activate offline trigger of the activation panel: it asks the activation service for an offline activation.
 */
public class ActivateOfflineTrigger extends PanelTrigger
{
   public ActivateOfflineTrigger(ActivationPanelModel model)
   {
      super(model, 13364);
   }

   /** Asks the activation service. */
   @Override
   protected void perform()
   {
      model.request("activate_offline");
   }
}
