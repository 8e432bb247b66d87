package unnamed;

/**
 * Base of the panel widget models (the inherited panel settings and the values kept by id are
 * {@link BaseObject5}'s).
 */
public abstract class PanelWidgetModel extends HeaderRef
{
}
