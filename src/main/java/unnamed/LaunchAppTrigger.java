package unnamed;

/**
 * The launch app trigger of the activation panel.
 */
public class LaunchAppTrigger extends PanelTrigger
{
   public LaunchAppTrigger(ActivationPanelModel model)
   {
      super(model, 13299);
   }
}
