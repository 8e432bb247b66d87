package unnamed;

/**
 * A branch's solo binding, as its owner view hands it out.
 */
public interface SoloOwner
{
}
