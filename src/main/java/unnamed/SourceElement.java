package unnamed;

/**
 * The source of a device chain, as the chain's base hands it out.
 */
public interface SourceElement
{
}
