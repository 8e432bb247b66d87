package unnamed;

/**
 * A scene, as a model node's setter or look-up takes it.
 */
public interface SceneRef
{
}
