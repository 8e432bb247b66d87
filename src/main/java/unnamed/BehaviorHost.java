package unnamed;

/** A selection behaviour, as a selection is handed one. */
public interface BehaviorHost
{
}
