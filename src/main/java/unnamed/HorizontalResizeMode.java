package unnamed;

/**
 * The enum type of a cell's horizontal resize mode: its values in order.
 */
public final class HorizontalResizeMode
{
   public static final HorizontalResizeMode INSTANCE = new HorizontalResizeMode();

   private HorizontalResizeMode()
   {
   }

   public HorizontalResizeModeValue getValueAt(int index)
   {
      return HorizontalResizeModeValue.values()[index];
   }
}
