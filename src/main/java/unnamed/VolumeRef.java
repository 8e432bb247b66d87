package unnamed;

/**
 * A control's volume binding, as its reference view hands it out.
 */
public interface VolumeRef
{
}
