package unnamed;

/**
 * The source or destination atom a panel port shows.
 */
public interface PortAtom
{
}
