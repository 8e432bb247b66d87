package unnamed;

/** What a selection hands on as its entry: its result. */
public interface SelectionDelta
{
}
