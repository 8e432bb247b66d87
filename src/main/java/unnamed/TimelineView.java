package unnamed;

/** A clip's editor, as the time line sees it. */
public interface TimelineView
{
}
