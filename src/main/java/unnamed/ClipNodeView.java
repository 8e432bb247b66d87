package unnamed;

/** A clip's editor, as a node sees it. */
public interface ClipNodeView
{
}
