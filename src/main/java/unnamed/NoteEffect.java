package unnamed;

/**
 * A device definition that works on notes.
 */
public interface NoteEffect
{
}
