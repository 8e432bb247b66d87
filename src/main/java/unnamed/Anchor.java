package unnamed;

/**
 * Where a decoration sits in its row.
 */
public enum Anchor
{
   LEADING, TRAILING;

   public static Anchor trailing()
   {
      return TRAILING;
   }
}
