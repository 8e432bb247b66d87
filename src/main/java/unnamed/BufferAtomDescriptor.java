package unnamed;

/**
 * Descriptor of the buffer atoms that buffer readers refer to.
 */
public class BufferAtomDescriptor extends TypeDescriptor
{
   public static final BufferAtomDescriptor INSTANCE = new BufferAtomDescriptor();

   private BufferAtomDescriptor()
   {
      super("buffer_atom", 330);
   }
}
