package unnamed;

/** A pair of indexes. */
public record IndexPair(int first, int second)
{
   public static IndexPair of(int first, int second)
   {
      return new IndexPair(first, second);
   }
}
