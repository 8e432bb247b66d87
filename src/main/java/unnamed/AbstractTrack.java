/*
 * Track counterpart of the device base class: it sends every kind getter, for both the track and
 * the general hierarchies, to getTrackKind(), and every copy method, clone() included, to
 * asTrackTarget(). The result is that a track answers as one kind everywhere and copies through a
 * single Cloner call. A subclass changes every kind answer by overriding getTrackKind() alone.
 * TrackTargetKind must be assignable to each kind type returned here, and TrackTarget to each copy
 * type.
 */
package unnamed;

import com.drarovan.ramona.core.Cloner;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;

public abstract class AbstractTrack extends TrackModel implements TrackTargetSpec {
  protected AbstractTrack() {
  }

  protected final void initTrack() {
  }

  // Every typed copy below goes through this one cloned instance.
  public TrackTarget asTrackTarget() {
    // The cast is checked only when it runs, so a subclass that is not a TrackTarget fails with
    // ClassCastException from every copy method.
    return (new Cloner()).cloneObject((TrackTarget)this);
  }

  /**
   * Returns DEFAULT unless overridden; all kind getters below read through this one method.
   */
  public TrackTargetKind getTrackKind() {
    return TrackTargetKind.DEFAULT;
  }

  @Override
  public DeviceKind getDeviceKind() {
    // Even the general device and item kinds come from the track kind, so a track never reports a
    // separate device-level kind.
    return this.getTrackKind();
  }

  @Override
  public Device copyDevice() {
    return this.asTrackTarget();
  }

  @Override
  public TrackModelKind getTrackModelKind() {
    return this.getTrackKind();
  }

  @Override
  public TrackModel copyTrackModel() {
    return this.asTrackTarget();
  }

  @Override
  public TrackBaseKind getTrackBaseKind() {
    return this.getTrackKind();
  }

  @Override
  public TrackBase copyTrackBase() {
    return this.asTrackTarget();
  }

  @Override
  public TrackEntityKind getTrackEntityKind() {
    return this.getTrackKind();
  }

  @Override
  public TrackEntity copyTrackEntity() {
    return this.asTrackTarget();
  }

  @Override
  public TrackElementKind getTrackElementKind() {
    return this.getTrackKind();
  }

  @Override
  public TrackElement copyTrackElement() {
    return this.asTrackTarget();
  }

  @Override
  public TrackComponent copyTrackComponent() {
    return this.asTrackTarget();
  }

  @Override
  public TrackComponentKind getTrackComponentKind() {
    return this.getTrackKind();
  }

  @Override
  public TrackItemKind getTrackItemKind() {
    return this.getTrackKind();
  }

  @Override
  public TrackItem copyTrackItem() {
    return this.asTrackTarget();
  }

  @Override
  public ItemKind getItemKind() {
    return this.getTrackKind();
  }

  @Override
  public Item copyItem() {
    return this.asTrackTarget();
  }

  @Override
  public NodeKind getNodeKind() {
    return this.getTrackKind();
  }

  @Override
  public Node copyNode() {
    return this.asTrackTarget();
  }

  @Override
  public EntityKind getEntityKind() {
    return this.getTrackKind();
  }

  @Override
  public Entity copyEntity() {
    return this.asTrackTarget();
  }

  @Override
  public ComponentKind getComponentKind() {
    return this.getTrackKind();
  }

  @Override
  public Component copyComponent() {
    return this.asTrackTarget();
  }

  @Override
  public Element copyElement() {
    return this.asTrackTarget();
  }

  @Override
  public ElementKind getElementKind() {
    return this.getTrackKind();
  }

  @Override
  public Object clone() {
    // Returns the Cloner-made TrackTarget rather than Object.clone's copy, keeping cloning on the
    // same path.
    return this.asTrackTarget();
  }
}
