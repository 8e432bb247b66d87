package unnamed;

/** A clip's channel. */
public interface Channel2 extends ChannelRef, Attachment
{
}
