package unnamed;

/**
 * The property through which a slot holds its child.
 */
public interface ChildProperty extends ChangeContext {
}
