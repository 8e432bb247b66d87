package unnamed;

/**
 * The views of an initializable model, as its type and copy levels declare them.
 */
public interface InitializableType
{
}
