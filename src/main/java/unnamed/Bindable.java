package unnamed;

/**
 * Something a binding can be made to.
 */
public interface Bindable
{
}
