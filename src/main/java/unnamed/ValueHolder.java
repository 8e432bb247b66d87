package unnamed;

/**
 * A setting whose current value can be read boxed.
 */
public interface ValueHolder
{
   Object getBoxedValue();
}
