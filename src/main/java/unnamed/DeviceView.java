package unnamed;

/** The view of a device under a track view; initialized, it holds the view of its chain as its active child. */
public abstract class DeviceView extends ContainerView
{
   private final TrackView parentTrack;
   private ChainView chain;

   protected DeviceView(ClipCursorHost host, EditorSelection selection, TrackView parentTrack)
   {
      super(host, selection, new ContentFilter(), null, null);
      this.parentTrack = parentTrack;
   }

   @Override
   protected void initialize()
   {
      chain = (ChainView)createChild(new ChainDefinition(parentTrack.getTrackState()));
      addChild(chain);
      setActiveChild(chain);
   }

   public TrackView getParentTrack()
   {
      return parentTrack;
   }

   public ChainView getChain()
   {
      return chain;
   }
}
