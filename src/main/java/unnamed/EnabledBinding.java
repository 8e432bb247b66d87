package unnamed;

/** Binds a control's enabled property to a condition. */
public final class EnabledBinding
{
   private EnabledBinding()
   {
   }

   public static void bind(BooleanValue enabled, ObservableValue<Boolean> condition)
   {
      Bindings.bind(enabled, condition);
   }
}
