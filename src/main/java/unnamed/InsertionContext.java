package unnamed;

/**
 * The context of an insertion, as the control surface hands it on.
 */
public interface InsertionContext
{
}
