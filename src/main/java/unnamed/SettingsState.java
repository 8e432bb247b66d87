package unnamed;

/**
 * A panel layout's state, as the layout's settings calls take it.
 */
public interface SettingsState
{
}
