package unnamed;

/**
 * A source of a boolean: active or not.
 */
public interface BooleanSource
{
   boolean isActive();
}
