package unnamed;

/** What a device chain view is built from: the object whose chain it shows. */
public record ChainDefinition(Object owner)
{
}
