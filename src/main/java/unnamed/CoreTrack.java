package unnamed;

/**
 * A a core track, created by {@link CoreTrackKind}.
 */
public class CoreTrack extends AbstractCoreTrack
{
   protected CoreTrack()
   {
   }
}
