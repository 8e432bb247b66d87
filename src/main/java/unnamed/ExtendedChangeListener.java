/*
 * Marker interface: a ChangeListener that adds no methods of its own.
 */
package unnamed;

public interface ExtendedChangeListener extends ChangeListener {

}
