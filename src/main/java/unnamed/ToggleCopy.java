package unnamed;

/**
 * The concrete set of toggles that {@link ToggleKind} creates; all its behaviour is in
 * {@link AbstractToggleable}.
 */
public class ToggleCopy extends AbstractToggleable implements Copyable
{
}
