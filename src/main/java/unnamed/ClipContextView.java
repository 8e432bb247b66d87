package unnamed;

/** The clip type, as a clip context sees it. */
public interface ClipContextView
{
}
