/*
 * Adds no members to CoreMarkerBase; it only gives that contract the CoreMarker type name.
 */
package unnamed;

public interface CoreMarker extends CoreMarkerBase
 {
}
