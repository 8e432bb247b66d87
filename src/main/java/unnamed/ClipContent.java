package unnamed;

/** What a clip node plays: the content it attaches while active. */
public interface ClipContent
{
}
