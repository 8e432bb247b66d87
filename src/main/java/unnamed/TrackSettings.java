package unnamed;

/**
 * A descriptor, as a timeline element hands it out as its track settings.
 */
public interface TrackSettings
{
}
