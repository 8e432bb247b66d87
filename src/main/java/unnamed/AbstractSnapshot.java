/*
 * Snapshot types and copies are produced from two methods here. Every type accessor returns
 * getDefault, which is SnapshotType.INSTANCE. Every copyAs method, and clone as well, returns
 * toSnapshot. toSnapshot casts this object to Snapshot and passes it to a new CopyFactory.
 * Overriding either getDefault or toSnapshot therefore changes a whole family of accessors at
 * once. A concrete subclass that is not a Snapshot fails with a ClassCastException on any copy
 * call.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractSnapshot extends SnapshotBase implements SnapshotSource {
    protected AbstractSnapshot() {
    }

    /**
     * The method is final and empty, so subclasses cannot add initialization through it.
     */
    protected final void onInit() {
    }

    public SnapshotType getDefault() {
        return SnapshotType.INSTANCE;
    }

    /**
     * A fresh CopyFactory is created on each call, so no copy state carries over between calls.
     */
    public Snapshot toSnapshot() {
        return new com.drarovan.ramona.core.CopyFactory().copy((Snapshot) this);
    }

    @Override
    public ContextRef getContextRefType() {
        return getDefault();
    }

    @Override
    public ChainCopyBase copyAsChainCopyBase() {
        return toSnapshot();
    }

    @Override
    public SnapshotBaseType getSnapshotBaseType() {
        return getDefault();
    }

    @Override
    public SnapshotBase copyAsSnapshotBase() {
        return toSnapshot();
    }

    @Override
    public StateObjectType getStateObjectType() {
        return getDefault();
    }

    @Override
    public StateObject copyAsStateObject() {
        return toSnapshot();
    }

    @Override
    public DocumentObjectType getDocumentObjectType() {
        return getDefault();
    }

    @Override
    public DocumentObject copyAsDocumentObject() {
        return toSnapshot();
    }

    @Override
    public ClipSource2 getClipSourceType() {
        return getDefault();
    }

    @Override
    public ClipRouter copyAsClipRouter() {
        return toSnapshot();
    }

    @Override
    public BaseCellWidgetSpec getCellWidgetSpecType() {
        return getDefault();
    }

    @Override
    public BaseObject5 copyAsBaseObject5() {
        return toSnapshot();
    }

    @Override
    public AbstractDeviceWidget getDeviceWidgetType() {
        return getDefault();
    }

    @Override
    public CellStateBase copyAsCellState() {
        return toSnapshot();
    }

    @Override
    public ClipController getClipControllerType() {
        return getDefault();
    }

    @Override
    public BaseObject7 copyAsBaseObject7() {
        return toSnapshot();
    }

    @Override
    public ChainContext copyAsChainContext() {
        return toSnapshot();
    }

    @Override
    public Bindable2 getBindableType() {
        return getDefault();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        // No checks of its own are added; only those of SnapshotBase run.
        super.checkInvariants();
    }

    @Override
    public Object clone() {
        return toSnapshot();
    }
}
