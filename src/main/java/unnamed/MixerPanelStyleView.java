package unnamed;

/**
 * The mixer panel style of the widget theme, as the theme state takes it as a value.
 */
public interface MixerPanelStyleView
{
}
