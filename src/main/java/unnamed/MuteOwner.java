package unnamed;

/**
 * A branch's mute binding, as its owner view hands it out.
 */
public interface MuteOwner
{
}
