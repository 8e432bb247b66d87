package unnamed;

/**
 * A descriptor, as a timeline element hands it out as its clip settings.
 */
public interface ClipSettings
{
}
