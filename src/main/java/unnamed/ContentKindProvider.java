package unnamed;

/**
 * A library item that tells its kind of content.
 */
public interface ContentKindProvider
{
   ContentKind getContentKind();
}
