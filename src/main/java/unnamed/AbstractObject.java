package unnamed;

/** An object a panel shows; it hands out its adapters by type. */
public interface AbstractObject
{
   /** The adapter of the type: this object when it is one, else null. */
   default <T> T getAdapter(Class<T> type)
   {
      return type.isInstance(this) ? type.cast(this) : null;
   }
}
