package unnamed;

/**
 * The property through which a parent holds a child; null when the child is detached.
 */
public interface ChangeContext
{
}
