package unnamed;

/** The input a bit source reads from. */
public interface InputQueue
{
}
