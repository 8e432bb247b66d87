package unnamed;

/** Which note names a track shows. */
public enum NoteNameMode
{
   ALL_NOTES, USED_AND_NAMED_NOTES
}
