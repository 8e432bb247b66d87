package unnamed;

/** One entry of a warp marker list: an unwarped time and the warped time it maps to. */
public record WarpMarkerEntry(double getUnwarpedTime, double getWarpedTime)
{
}
