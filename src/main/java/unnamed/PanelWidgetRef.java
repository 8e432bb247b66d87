package unnamed;

/**
 * A panel widget type, as the type views of a panel object hand it out.
 */
public interface PanelWidgetRef
{
}
