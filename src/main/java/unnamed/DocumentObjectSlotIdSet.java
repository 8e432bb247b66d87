package unnamed;

/**
 * The slot ids of a clip editor, as its slot views hand them out.
 */
public interface DocumentObjectSlotIdSet
{
}
