package unnamed;

/**
 * A kind of track model, as the type views of a track hand out its descriptor.
 */
public interface TrackBaseKind
{
}
