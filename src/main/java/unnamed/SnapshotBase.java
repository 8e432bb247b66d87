package unnamed;

/**
 * The snapshot level of the widget models.
 */
public abstract class SnapshotBase extends CellStateBase implements StateObject, DocumentObject, ClipRouter
{
}
