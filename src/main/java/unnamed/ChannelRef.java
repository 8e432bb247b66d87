package unnamed;

/** The channel a clip can be given. */
public interface ChannelRef
{
}
