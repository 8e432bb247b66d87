package unnamed;

/**
 * The enum type of the buffer interpolation modes; it backs each of them.
 */
public class InterpolationModeEnum extends EnumDescriptor
{
   public static final InterpolationModeEnum INSTANCE = new InterpolationModeEnum();

   private InterpolationModeEnum()
   {
      super(InterpolationMode2.values());
      for (InterpolationMode2 mode : InterpolationMode2.values())
         mode.setBacking(this);
   }
}
