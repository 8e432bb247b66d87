package unnamed;

/**
 * The renew plan trigger of the activation panel: it asks the activation service to renew the plan.
 */
public class RenewPlanTrigger extends PanelTrigger
{
   public RenewPlanTrigger(ActivationPanelModel model)
   {
      super(model, 10043);
   }

   /** Asks the activation service. */
   @Override
   protected void perform()
   {
      model.request("renew_plan");
   }
}
