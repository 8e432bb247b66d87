package unnamed;

/**
 * A context a theme binding contains.
 */
public interface Context extends ContextSource, Attachment
{
}
