package unnamed;

/**
 * An emitter held by a slot holder.
 */
public interface Emitter extends Holder, Attachment
{
}
