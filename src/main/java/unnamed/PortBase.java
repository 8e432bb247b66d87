package unnamed;

/**
 * A port of a parameter, as its host hands it out.
 */
public interface PortBase
{
}
