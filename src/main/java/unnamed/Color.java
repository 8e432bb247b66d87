package unnamed;

/**
 * A colour: red, green, blue and alpha, each 0 to 1.
 */
public class Color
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
}
