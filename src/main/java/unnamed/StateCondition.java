package unnamed;

/** Holds while both settings are on (a host API's state and its mode). */
public class StateCondition extends BooleanValue
{
   public StateCondition(ObservableValue<Boolean> state, ObservableValue<Boolean> mode)
   {
      super(false);
      bindTo(state);
      bindTo(mode);
   }
}
