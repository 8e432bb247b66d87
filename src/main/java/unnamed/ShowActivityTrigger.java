package unnamed;

/**
 * The show activity trigger of the activation panel.
 */
public class ShowActivityTrigger extends PanelTrigger
{
   public ShowActivityTrigger(ActivationPanelModel model)
   {
      super(model, 13561);
   }
}
