package unnamed;

/** The editor that edits what a view shows. */
public class ViewEditor
{
   private final String name;

   protected ViewEditor(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }
}
