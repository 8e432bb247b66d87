package unnamed;

/** A checked exception passed on unchecked. */
public class WrappedException extends RuntimeException
{
   public WrappedException(Throwable cause)
   {
      super(cause);
   }
}
