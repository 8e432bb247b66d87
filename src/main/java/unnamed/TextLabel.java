package unnamed;

/**
 * A label of the UI toolkit: it shows a text.
 */
public class TextLabel implements ViewHandle
{
   private final String text;

   public TextLabel(String text)
   {
      this.text = text;
   }

   public String getText()
   {
      return text;
   }
}
