/*
 * Marker interface that extends Capability without adding any members.
 */
package unnamed;

public interface CapabilityMarker extends Capability {
}
