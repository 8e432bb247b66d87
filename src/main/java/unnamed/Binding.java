package unnamed;

/**
 * A model object whose object slots its descriptor reads and writes by id.
 */
public interface Binding
{
}
