package unnamed;

/**
 * A control's session or scene binding, as its reference views hand it out.
 */
public interface SessionRef
{
}
