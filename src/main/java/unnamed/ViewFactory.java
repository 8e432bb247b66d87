package unnamed;

/** Creates the views of the editor that its host holds. */
public class ViewFactory
{
   private final ClipCursorHost host;

   public ViewFactory(ClipCursorHost host)
   {
      this.host = host;
   }

   /** A track view of the selection's track state, with its lanes built. */
   public ClipTrack createClipTrack(EditorSelection selection, ClipSource source)
   {
      ClipTrack track = new ClipTrack(host, selection, source);
      track.initialize();
      return track;
   }

   public ClipLaneView createClipLaneView(EditorSelection selection, ClipPosition position)
   {
      return new ClipLaneView(host, selection, position);
   }

   public DeviceChainView createDeviceChainView(DeviceView device, ChainDefinition definition)
   {
      return new DeviceChainView(device, definition);
   }
}
