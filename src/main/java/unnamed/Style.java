package unnamed;

/** A named style of the UI toolkit. */
public class Style
{
   private final String name;

   public Style(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }
}
