package unnamed;

/**
 * The enum type of the buffer reader modes; it backs each of them.
 */
public class BufferReaderModeEnum extends EnumDescriptor
{
   public static final BufferReaderModeEnum INSTANCE = new BufferReaderModeEnum();

   private BufferReaderModeEnum()
   {
      super(BufferReaderMode.values());
      for (BufferReaderMode mode : BufferReaderMode.values())
         mode.setBacking(this);
   }
}
