package unnamed;

/**
 * A clip editor, as its copy views hand a copy out.
 */
public interface EditorElement
{
}
