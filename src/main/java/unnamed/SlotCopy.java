package unnamed;

/**
 * The slot owner {@link SlotFactory} creates; its copies are of this class.
 */
public class SlotCopy extends SlotOwner
{
}
