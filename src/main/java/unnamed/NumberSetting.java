package unnamed;

/**
 * A number setting, as NodeFactory creates it.
 */
public interface NumberSetting
{
}
