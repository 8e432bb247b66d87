package unnamed;

/**
 * The host a view node is shown in.
 */
public interface ViewHost
{
}
