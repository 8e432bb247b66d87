package unnamed;

/** The clip type, as a track sees it. */
public interface ClipTrackView
{
}
