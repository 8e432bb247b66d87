package unnamed;

/**
 * A socket held by a slot holder.
 */
public interface Socket extends Stub, Attachment
{
}
