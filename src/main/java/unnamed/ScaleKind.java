/*
 * Marker type with no members; a scale provider returns one as its scale kind.
 */
package unnamed;

public interface ScaleKind {
}
