package unnamed;

/**
 * Interface for entities that have a toggled state.
 */
public interface Toggleable extends Stateful {
  /** Returns whether the entity currently is in the toggled / enabled state. */
  boolean isEnabled();

}
