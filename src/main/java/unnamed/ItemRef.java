package unnamed;

/** An item of an arrangement. */
public interface ItemRef
{
}
