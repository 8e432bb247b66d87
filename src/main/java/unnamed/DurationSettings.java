package unnamed;

/**
 * A descriptor, as a timeline element hands it out as its duration settings.
 */
public interface DurationSettings
{
}
