package unnamed;

/**
 * The note-event-to-decimal-event atom that NoteToDecimalEventType creates.
 */
public class NoteEventNode extends NamedElement
{
   public static NoteEventNode create()
   {
      return new NoteEventNode();
   }
}
