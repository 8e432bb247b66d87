package unnamed;

/**
 * A control's source binding, as its reference view hands it out.
 */
public interface SourceRef
{
}
