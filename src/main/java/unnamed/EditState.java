package unnamed;

/** What a view shows of an edit command or of its document: read back by the UI. */
public interface EditState
{
}
