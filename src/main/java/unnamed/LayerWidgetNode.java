package unnamed;

/**
 * The audio track layer control widget, created through {@link AudioTrackLayerWidgetType#INSTANCE}
 * (AbstractWidgetBase names it WidgetNode, a name the view tree's nodes hold).
 */
public class LayerWidgetNode extends AbstractWidgetBase
{
}
