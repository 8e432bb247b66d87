package unnamed;

/**
 * A channel that owns value parameters by index.
 */
public interface ChannelContext
{
}
