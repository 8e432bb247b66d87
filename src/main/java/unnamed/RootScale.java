package unnamed;

/** A root note and scale that notes are shown and edited in. */
public interface RootScale
{
}
