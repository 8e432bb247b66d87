package unnamed;

/** The clip settings' type, as a view hands it out. */
public interface BindableContext
{
}
