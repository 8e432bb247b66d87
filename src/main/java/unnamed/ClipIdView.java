package unnamed;

/** The clip type, as a device sees it. */
public interface ClipIdView
{
}
