package unnamed;

/**
 * The activation succeeded trigger of the activation panel.
 */
public class ActivationSucceedTrigger extends PanelTrigger
{
   public ActivationSucceedTrigger(ActivationPanelModel model)
   {
      super(model, 9787);
   }
}
