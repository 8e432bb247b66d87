package unnamed;

/**
 * A control's pan binding, as its reference view hands it out.
 */
public interface PanRef
{
}
