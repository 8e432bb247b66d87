package unnamed;

/**
 * A folder among the library browser's results (such as a core-modules location folder).
 */
public class FolderResultElement extends LibraryResultElement
{
}
