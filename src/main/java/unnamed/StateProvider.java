/*
 * Provider that can also report its current StateInfo through a single method.
 */
package unnamed;

public interface StateProvider extends Provider {
  StateInfo getStateInfo();
}
