package unnamed;

/**
 * A settings, as a model node's setter or look-up takes it.
 */
public interface SettingsRef
{
}
