package unnamed;

/**
 * The track level of the device models: its levels each give a kind and a copy.
 */
public abstract class TrackModel extends DeviceModel implements TrackBase, TrackEntity, TrackElement, TrackComponent, TrackItem
{
   public abstract TrackModelKind getTrackModelKind();

   public abstract TrackModel copyTrackModel();

   public abstract TrackBaseKind getTrackBaseKind();

   public abstract TrackBase copyTrackBase();

   public abstract TrackEntityKind getTrackEntityKind();

   public abstract TrackEntity copyTrackEntity();

   public abstract TrackElementKind getTrackElementKind();

   public abstract TrackElement copyTrackElement();

   public abstract TrackComponent copyTrackComponent();

   public abstract TrackComponentKind getTrackComponentKind();

   public abstract TrackItemKind getTrackItemKind();

   public abstract TrackItem copyTrackItem();
}
