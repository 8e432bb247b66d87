package unnamed;

/**
 * The activation canceled trigger of the activation panel.
 */
public class ActivationCanceledTrigger extends PanelTrigger
{
   public ActivationCanceledTrigger(ActivationPanelModel model)
   {
      super(model, 9786);
   }
}
