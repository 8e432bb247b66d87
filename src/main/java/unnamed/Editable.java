package unnamed;

/**
 * The arpeggiator settings of a note input, created by {@link SettingsKind#INSTANCE}; all its
 * behaviour is in {@link AbstractParameter}.
 */
public class Editable extends AbstractParameter
{
}
