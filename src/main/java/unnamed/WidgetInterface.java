package unnamed;

/**
 * A widget model, as its type hands it out.
 */
public interface WidgetInterface
{
}
