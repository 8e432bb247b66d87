package unnamed;

/** An item state shown highlighted. */
public interface Highlight extends ItemSnapshot
{
}
