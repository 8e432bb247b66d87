package unnamed;

import java.util.Objects;

/** True while its input equals the expected value. */
public class EqualsValue extends BooleanValue
{
   public EqualsValue(ObservableValue input, Object expected)
   {
      super(Objects.equals(input.get(), expected));
      input.addListener(value -> set(Objects.equals(value, expected)));
   }
}
