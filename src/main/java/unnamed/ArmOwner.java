package unnamed;

/**
 * A branch's arm binding, as its owner view hands it out.
 */
public interface ArmOwner
{
}
