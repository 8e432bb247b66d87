package unnamed;

/** The colour given to a note. */
public record NoteColor(Color color)
{
}
