package unnamed;

/**
 * A control's insert chain, as its reference view hands it out.
 */
public interface InsertHost
{
}
