package unnamed;

/** What a chooser has selected. */
public class Selection extends ObservableValue<Object>
{
   public Selection(Object value)
   {
      super(value);
   }
}
