package unnamed;

/**
 * The browser style of the widget theme, as the theme state takes it as a value.
 */
public interface BrowserStyleView
{
}
