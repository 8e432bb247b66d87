package unnamed;

/**
 * A colour: red, green, blue and alpha, each 0 to 1.
 */
public class Color implements ColorValue
{
   private final float red;
   private final float green;
   private final float blue;
   private final float alpha;

   public Color(float red, float green, float blue, float alpha)
   {
      this.red = red;
      this.green = green;
      this.blue = blue;
      this.alpha = alpha;
   }

   /** Whether the other colour has the same four components. */
   public boolean isSameAs(Color other)
   {
      return other != null && red == other.red && green == other.green && blue == other.blue && alpha == other.alpha;
   }

   public boolean isEqual(Color other)
   {
      return isSameAs(other);
   }

   public boolean sameAs(Color other)
   {
      return isSameAs(other);
   }

   /** The colour of warnings (a feedback cable). */
   public static final Color WARNING = new Color(1f, 0.55f, 0f, 1f);
   public static final Color BLACK = new Color(0f, 0f, 0f, 1f);

   public Color withAlpha(float alpha)
   {
      return new Color(red, green, blue, alpha);
   }

   /** The colour as 8-bit alpha, red, green and blue in one int. */
   public int toArgb()
   {
      return Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255);
   }
}
