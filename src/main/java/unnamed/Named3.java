/*
 * An empty marker interface: it declares no members and extends no other type.
 */
package unnamed;

public interface Named3 {
}
