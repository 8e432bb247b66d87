package unnamed;

/**
 * A widget model, as the copy views hand a copy out.
 */
public interface WidgetView
{
}
