package unnamed;

/** The kind of view a selection's view model serves. */
public interface ViewKind
{
}
