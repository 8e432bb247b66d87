package unnamed;

/**
 * A type descriptor, as bindings see it.
 */
public interface Bindable2
{
}
