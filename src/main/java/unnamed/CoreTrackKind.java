package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * Descriptor of {@link CoreTrack}: the kind every type view of a core track gives; it creates a core tracks.
 */
public class CoreTrackKind extends TypeDescriptor
   implements ChainCopyBaseKind, CoreComponentKind, CoreElementKind, CoreEntityKind, CoreObjectKind, ChainContextKind
{
   public static final CoreTrackKind INSTANCE = new CoreTrackKind();

   private CoreTrackKind()
   {
      super("core_track", 1302);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new CoreTrack();
   }
}
