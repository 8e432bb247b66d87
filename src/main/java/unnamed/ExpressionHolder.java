/*
 * Declares no members, so it serves only to mark a type.
 */
package unnamed;

public interface ExpressionHolder {
}
