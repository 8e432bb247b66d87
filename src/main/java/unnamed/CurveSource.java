package unnamed;

/**
 * A track node made from curve connections.
 */
public interface CurveSource
   extends TrackNodeState
{
}
