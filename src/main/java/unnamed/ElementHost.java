package unnamed;

/**
 * The host of a timeline element.
 */
public interface ElementHost
{
}
