package unnamed;

/** What a clip cursor points at. */
public interface CursorTarget
{
}
