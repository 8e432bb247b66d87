/*
 * Marks a scale kind as a value scale, adding no members.
 */
package unnamed;

public interface ValueScale extends ScaleKind {
}
