package unnamed;

/** The editor of clips in track views (ClipTrack's `ClipEditor`; that name is the slot owners' base). */
public class ClipViewEditor extends ViewEditor
{
   private static final ClipViewEditor INSTANCE = new ClipViewEditor();

   private ClipViewEditor()
   {
      super("clip");
   }

   public static ClipViewEditor getInstance()
   {
      return INSTANCE;
   }
}
