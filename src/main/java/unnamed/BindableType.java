package unnamed;

/**
 * A type descriptor, as a component host hands out its bindable type.
 */
public interface BindableType
{
}
