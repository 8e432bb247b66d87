/*
 * Marker interface that extends Entity and adds no methods.
 */
package unnamed;

public interface Ownable extends Entity {
	// marker
}
