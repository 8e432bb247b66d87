package unnamed;

/** A control of a settings page. */
public class ActionInvoker extends UiComponent
{
   public static void bindEnabled(BooleanValue enabled, ObservableValue<Boolean> condition)
   {
      Bindings.bind(enabled, condition);
   }
}
