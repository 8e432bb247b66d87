package unnamed;

/**
 * The main tool bar style of the widget theme, as the theme state takes it as a value.
 */
public interface MainToolBarStyleView
{
}
