package unnamed;

/** True while all its inputs are true. */
public class AndValue extends BooleanValue
{
   @SuppressWarnings("unchecked")
   public AndValue(ObservableValue... inputs)
   {
      super(true);
      for (ObservableValue input : inputs)
         bindTo(input);
   }
}
