package unnamed;

/** Where in a view an edit was made. */
public interface ViewPosition
{
}
