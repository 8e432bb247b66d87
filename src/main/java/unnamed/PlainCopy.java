package unnamed;

/**
 * A plain cell state, created by {@link PlainSlotIdSet}; a track node makes one for each
 * connection it gives no widget node.
 */
public class PlainCopy extends AbstractPlainBase
{
   protected PlainCopy()
   {
   }
}
