package unnamed;

/** An extra element beside a selection's items, which is never selected. */
public interface ExtraType
{
}
