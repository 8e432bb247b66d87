package unnamed;

/**
 * The enum type of a cell's vertical resize mode: its values in order.
 */
public final class VerticalResizeMode
{
   public static final VerticalResizeMode INSTANCE = new VerticalResizeMode();

   private VerticalResizeMode()
   {
   }

   public VerticalResizeModeValue getValueAt(int index)
   {
      return VerticalResizeModeValue.values()[index];
   }
}
