package unnamed;

import java.util.Comparator;

/** Orders index pairs by first, then second index. */
public final class PairOrder
{
   public static final Comparator<IndexPair> COMPARATOR = Comparator.comparingInt(IndexPair::first)
      .thenComparingInt(IndexPair::second);

   private PairOrder()
   {
   }
}
