package unnamed;

/**
 * A link held by a slot holder.
 */
public interface Link extends Binder, LinkBase
{
}
