package unnamed;

/** A value a model object may be given through a reference setter. */
public interface Settable
{
}
