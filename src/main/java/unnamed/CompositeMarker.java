/*
 * Marker interface that extends Composite without adding any members.
 */
package unnamed;

public interface CompositeMarker extends Composite {
}
