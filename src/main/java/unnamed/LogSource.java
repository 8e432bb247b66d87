package unnamed;

/** A selection log as a selection names it (the file's SelectionSource; that name is a source of selection nodes). */
public interface LogSource
{
}
