package unnamed;

/**
 * An absolute hardware control section, created through {@link AbsoluteControlSectionType#INSTANCE}.
 */
public class AbsoluteControlSection extends ControlSection
{
}
