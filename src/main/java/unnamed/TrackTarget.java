package unnamed;

/**
 * A a track target, created by {@link TrackTargetKind}.
 */
public class TrackTarget extends AbstractTrack
{
   protected TrackTarget()
   {
   }
}
