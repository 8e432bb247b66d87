package unnamed;

/**
 * The concrete clip settings that {@link EventContext#INSTANCE} creates; all its behaviour is in
 * {@link WarpClipBase}. Its warp envelope is created for it as its curve's owner; its bounds are
 * the envelope's warp markers (unwarped and warped times), its region the envelope's range.
 */
public class ContentRef extends WarpClipBase implements RefBase, Duplicate, CopyableItem, CurveOwner, WarpSettings
{
   @Override
   protected WarpEnvelope createPrimaryBinding()
   {
      return WarpEnvelope.create(this);
   }

   @Override
   protected SecondaryEnvelope createSecondaryBinding()
   {
      return new SecondaryEnvelope();
   }

   @Override
   protected void applyBounds(double[] unwarped, double[] warped)
   {
      WarpMarkerList markers = new WarpMarkerList(unwarped.length);
      for (int i = 0; i < unwarped.length; i++)
         markers.add(unwarped[i], warped[i]);
      primaryBinding.applyWarpMarkers(markers);
   }

   @Override
   protected void applyRegion(double loopEnd, double rate)
   {
      primaryBinding.setRange(loopEnd, rate);
   }

   /** A reversed clip's envelope runs its source backwards. */
   @Override
   public boolean isDescending()
   {
      return isReversed();
   }
}
