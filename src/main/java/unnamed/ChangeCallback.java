package unnamed;

/**
 * Hears that a value changed; it is given the new value.
 */
public interface ChangeCallback
{
   void changed(Object value);
}
