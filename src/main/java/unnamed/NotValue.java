package unnamed;

/** True while its input is false. */
public class NotValue extends BooleanValue
{
   public NotValue(ObservableValue input)
   {
      super(!(Boolean)input.get());
      input.addListener(value -> set(!(Boolean)value));
   }
}
