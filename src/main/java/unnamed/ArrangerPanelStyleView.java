package unnamed;

/**
 * The arranger panel style of the widget theme, as the theme state takes it as a value.
 */
public interface ArrangerPanelStyleView
{
}
