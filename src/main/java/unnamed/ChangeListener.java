package unnamed;

/**
 * Hears the changes of a parameter's values, as a {@link ValueListener}.
 */
public interface ChangeListener extends ValueListener {
}
