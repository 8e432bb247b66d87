/*
 * Declares a marker interface with no members of its own.
 */
package unnamed;

public interface Composite {
}
