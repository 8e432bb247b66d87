package unnamed;

/**
 * A control's mixer binding, as its reference view hands it out.
 */
public interface MixerRef
{
}
