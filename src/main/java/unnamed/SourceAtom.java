package unnamed;

/**
 * The source atom a panel port previews.
 */
public interface SourceAtom
{
}
