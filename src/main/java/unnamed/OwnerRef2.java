package unnamed;

/**
 * What an owned sub-parameter's owner is set through; only the owning parameter is taken.
 */
public interface OwnerRef2
{
}
