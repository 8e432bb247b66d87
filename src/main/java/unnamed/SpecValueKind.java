package unnamed;

/**
 * A kind of spec model, as the type views of a spec hand out its descriptor.
 */
public interface SpecValueKind
{
}
