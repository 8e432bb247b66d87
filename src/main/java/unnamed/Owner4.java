package unnamed;

/**
 * An owner held by a linked module, and a theme slot widget's content.
 */
public interface Owner4 extends OwnerRef
{
}
