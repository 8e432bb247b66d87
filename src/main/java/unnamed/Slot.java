package unnamed;

/**
 * A slot held by a theme slot widget.
 */
public interface Slot extends Assignable, Attachment, SlotLike
{
}
