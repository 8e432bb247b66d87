package unnamed;

/** The lane a clip can be given. */
public interface LaneRef
{
}
