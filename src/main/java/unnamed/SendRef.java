package unnamed;

/**
 * A control's send binding, as its reference view hands it out.
 */
public interface SendRef
{
}
