/*
 * Declares no methods, so any type may implement it without adding code.
 */
package unnamed;

public interface BasicHandler {
}
