package unnamed;

/**
 * A descriptor, as a timeline element hands it out as its marker settings.
 */
public interface MarkerSettings
{
}
