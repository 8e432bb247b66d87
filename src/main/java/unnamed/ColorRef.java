package unnamed;

/**
 * A colour, as a control's colour setter takes it and its reference view hands it out.
 */
public interface ColorRef
{
}
