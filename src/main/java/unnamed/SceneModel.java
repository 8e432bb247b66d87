package unnamed;

/** The clip type, as a scene sees it. */
public interface SceneModel
{
}
