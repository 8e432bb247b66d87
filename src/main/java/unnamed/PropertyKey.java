package unnamed;

/**
 * The key under which a parent holds a child; null detaches it.
 */
public interface PropertyKey extends ChangeContext
{
}
