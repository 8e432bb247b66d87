package unnamed;

/**
 * An owner held by a theme binding.
 */
public interface OwnerRef extends OwnerSource, Attachment
{
}
