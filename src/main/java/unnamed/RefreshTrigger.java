package unnamed;

/**
 * The refresh trigger of the activation panel.
 */
public class RefreshTrigger extends PanelTrigger
{
   public RefreshTrigger(ActivationPanelModel model)
   {
      super(model, 12374);
   }
}
