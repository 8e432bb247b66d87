package unnamed;

/**
 * A color setting, as NodeFactory creates it.
 */
public interface ColorSetting
{
}
