package unnamed;

/**
 * A descriptor, as a timeline element hands it out as its selection settings.
 */
public interface SelectionSettings
{
}
