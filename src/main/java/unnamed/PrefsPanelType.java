package unnamed;

/**
 * A panel of the preferences.
 */
public interface PrefsPanelType
{
}
