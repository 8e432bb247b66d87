package unnamed;

/**
 * A crossfade control.
 */
public interface CrossfadeControl
{
}
