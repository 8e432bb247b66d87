package unnamed;

/** What a selection value selects in. */
public enum SelectionScope
{
   CLIP
}
