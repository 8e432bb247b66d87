package unnamed;

/** The name given to a note. */
public record NoteName(String name)
{
}
