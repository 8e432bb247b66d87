package unnamed;

/**
 * The snapshot level of the widget models.
 */
public abstract class SnapshotBase extends BaseObject5 implements StateObject, DocumentObject, ClipRouter
{
}
