package unnamed;

/**
 * A type, as children see their parent's.
 */
public interface ParentRef
{
}
