package unnamed;

/**
 * A channel, as the public device chain setters and look-ups accept it.
 */
public interface ChannelNode {
}
