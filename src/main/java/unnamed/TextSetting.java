package unnamed;

/**
 * A text setting, as NodeFactory creates it.
 */
public interface TextSetting
{
}
