package unnamed;

/** Hears that a state changed. */
public interface StateObserver
{
   void stateChanged();
}
