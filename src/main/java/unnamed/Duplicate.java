package unnamed;

/** A copy of a clip's settings, as a view hands it out. */
public interface Duplicate
{
}
