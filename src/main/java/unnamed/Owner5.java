/*
 * A one-method interface whose implementers return some object from getSnapshot.
 */
package unnamed;

public interface Owner5 {
    Object getSnapshot();
}
