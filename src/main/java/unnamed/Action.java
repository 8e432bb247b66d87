package unnamed;

/** An action of the program that a handler runs. */
public interface Action
{
   void execute();
}
