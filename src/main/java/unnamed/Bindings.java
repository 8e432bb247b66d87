package unnamed;

/** Binds a control's boolean property to a condition. */
public final class Bindings
{
   private Bindings()
   {
   }

   public static void bind(BooleanValue property, ObservableValue<Boolean> condition)
   {
      property.bindTo(condition);
   }
}
