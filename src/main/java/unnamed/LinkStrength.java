package unnamed;

/**
 * The link spelling of the reference strengths.
 */
public final class LinkStrength
{
   public static final ReferenceStrength STRONG = ReferenceStrength.STRONG;

   private LinkStrength()
   {
   }
}
