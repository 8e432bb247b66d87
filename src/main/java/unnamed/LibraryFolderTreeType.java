package unnamed;

/**
 * A library folder tree, as the browser sees it.
 */
public interface LibraryFolderTreeType
{
}
