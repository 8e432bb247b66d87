package unnamed;

/**
 * A colour as a control holds it.
 */
public interface ColorValue extends ColorRef
{
}
