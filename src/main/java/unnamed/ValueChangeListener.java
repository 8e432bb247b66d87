package unnamed;

/**
 * Hears the changes of a timeline element's properties.
 */
public interface ValueChangeListener extends ValueListener
{
}
