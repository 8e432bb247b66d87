package unnamed;

/**
 * A boolean setting, as NodeFactory creates it.
 */
public interface BooleanSetting
{
}
