package unnamed;

/** Handles an action the program dispatches, with its argument. */
public interface ActionHandler
{
   void handle(Action action, ActionArgument argument);
}
