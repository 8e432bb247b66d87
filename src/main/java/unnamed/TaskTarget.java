/*
 * A marker interface with no members; implementing it adds nothing.
 */
package unnamed;

public interface TaskTarget {
}
