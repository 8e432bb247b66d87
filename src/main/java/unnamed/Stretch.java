package unnamed;

/** How an audio event is stretched: its warp envelope and stretch parameter. */
public interface Stretch
{
   BreakpointEnvelope getWarpEnvelope();

   double getStretchParameter();
}
