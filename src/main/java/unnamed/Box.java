package unnamed;

/**
 * A control's transport binding, as its reference view hands it out.
 */
public interface Box
{
}
