package unnamed;

/**
 * A channel part held by a linked module.
 */
public interface ChannelPart extends ClipRef2, Attachment
{
}
