/*
 * Singleton widget type for the audio track layer control widget: it adds only the empty port
 * list, reports LayerWidgetNode as model class and "core/detail_editor" as kind, and builds a new
 * LayerWidgetNode for both the clip router and chain context factory hooks.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;

import java.util.List;

/**
 * Audio track layer control widget type.
 */
public class AudioTrackLayerWidgetType extends WidgetTypeBase {

  public static final AudioTrackLayerWidgetType INSTANCE = new AudioTrackLayerWidgetType();

  private AudioTrackLayerWidgetType() {
    // The constructor is private, so INSTANCE is the only instance; the identifier and number go
    // unchanged to WidgetTypeBase.
    super("audio_track_layer_control_widget", 2863);

  }

  @Override
  public void initPorts() {
    addPorts(EMPTY_ITEMS);

  }

  @Override
  protected void addPorts(List ports) {
    super.addPorts(ports);

  }

  @Override
  public void prepare() {
    super.prepare();

  }

  @Override
  public Class getModelClass() {
    return LayerWidgetNode.class;
  }

  protected LayerWidgetNode createNode() {
    return new LayerWidgetNode();
  }

  @Override
  public boolean isMultiple() {
    return false;
  }

  @Override
  public String getKind() {
    return "core/detail_editor";
  }

  /**
   * Both factory hooks build a new LayerWidgetNode on every call.
   */
  @Override
  protected ClipRouter createClipRouter() {
    return createNode();
  }

  @Override
  protected ChainContext createChainContext() {
    return createNode();
  }
}
