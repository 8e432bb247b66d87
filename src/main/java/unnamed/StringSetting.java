package unnamed;

/**
 * A string setting, as NodeFactory creates it.
 */
public interface StringSetting
{
}
