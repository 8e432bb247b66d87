package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * Descriptor of {@link TrackTarget}: the kind every type view of a track target gives; it creates a track targets.
 */
public class TrackTargetKind extends NodeKind
   implements DeviceKind, TrackModelKind, TrackBaseKind, TrackEntityKind, TrackElementKind, TrackComponentKind, TrackItemKind, ItemKind, EntityKind, ComponentKind, ElementKind
{
   public static final TrackTargetKind DEFAULT = new TrackTargetKind();

   private TrackTargetKind()
   {
      super("track_target", 1308);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new TrackTarget();
   }
}
