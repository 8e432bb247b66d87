/*
 * Declares an empty marker type with no methods or constants.
 */
package unnamed;

public interface CoreMarkerBase {
}
