package unnamed;

/** An observable text. */
public class TextValue extends ObservableValue<String>
{
   public TextValue(String text)
   {
      super(text);
   }
}
