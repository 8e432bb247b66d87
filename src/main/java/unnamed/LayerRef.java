package unnamed;

/**
 * A clip value as public setters take it, and a descriptor as a property bag hands it out.
 */
public interface LayerRef
{
}
