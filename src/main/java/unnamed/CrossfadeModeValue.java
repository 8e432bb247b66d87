package unnamed;

/**
 * The crossfade mode value that CrossfadeModeValueAtom creates.
 */
public class CrossfadeModeValue extends NamedElement implements AtomValue
{
}
