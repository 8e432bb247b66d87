package unnamed;

/**
 * The concrete setting that {@link SettingType} creates; all its behaviour is in
 * {@link AbstractObservableSetting}.
 */
public class CopyableSetting extends AbstractObservableSetting implements Copyable
{
}
