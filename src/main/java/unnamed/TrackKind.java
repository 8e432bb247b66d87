package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * Descriptor of {@link ConnectionCurveNode}: the kind every type view of a track node gives; it
 * creates track nodes.
 */
public class TrackKind extends BaseCellWidgetSpec
   implements TrackSpec, TrackRef, HeaderView, FrameView, ClipController, ModelType
{
   public static final TrackKind INSTANCE = new TrackKind();

   private TrackKind()
   {
      super("track_node", 1316);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new ConnectionCurveNode();
   }
}
