package unnamed;

/**
 * The type of the colour styles a panel port shares (its port_color_style refers to one); the
 * styles are monitor parts.
 */
public class ColorStyles extends TypeDescriptor
{
   public static final ColorStyles INSTANCE = new ColorStyles();

   private ColorStyles()
   {
      super("color_styles", 0);
   }
}
