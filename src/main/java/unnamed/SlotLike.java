package unnamed;

/**
 * A slot, as a slot owner's public setters take it.
 */
public interface SlotLike
{
}
