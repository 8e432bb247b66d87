package unnamed;

/**
 * The concrete action parameter that {@link UnitType#DEFAULT} creates; all its behaviour is in
 * {@link ObservableParameter}.
 */
public class ActionItem extends ObservableParameter implements Copyable
{
}
