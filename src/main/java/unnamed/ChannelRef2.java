package unnamed;

/**
 * A channel, as a control's channel setter takes it.
 */
public interface ChannelRef2
{
}
