package unnamed;

/**
 * How a parameter is shown.
 */
public enum DisplayMode
{
   DISPLAY
}
