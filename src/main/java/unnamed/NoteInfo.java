package unnamed;

/** A note of a lane with the name and colour it is shown with. */
public class NoteInfo
{
   private final int key;
   private NoteName name;
   private NoteColor color;

   public NoteInfo(int key)
   {
      this.key = key;
   }

   public int getKey()
   {
      return key;
   }

   public NoteName getName()
   {
      return name;
   }

   public void setName(NoteName name)
   {
      this.name = name;
   }

   public NoteColor getColor()
   {
      return color;
   }

   public void setColor(NoteColor color)
   {
      this.color = color;
   }
}
