package unnamed;

/** A label that tells a state, such as a warning. */
public class StatusLabel extends UiComponent
{
   public static StatusLabel fromText(String text)
   {
      StatusLabel label = new StatusLabel();
      label.setText(text);
      return label;
   }

   public static StatusLabel fromKey(String key)
   {
      return fromText(Localization.lookup(key));
   }
}
