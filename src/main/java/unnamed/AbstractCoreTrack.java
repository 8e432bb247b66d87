/*
 * Abstract base for the track model, built directly on CoreComponent, so it answers for fewer
 * kind/copy pairs than the base and device variants. Each getter returns CoreTrackKind.INSTANCE
 * through kind(), and each copy method, clone included, returns the CopyFactory copy of this cast
 * to CoreTrack.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;

public abstract class AbstractCoreTrack extends CoreComponent implements CoreTrackModel
 {
	protected AbstractCoreTrack() {
    }

    /**
     * Final and empty: subclasses can't replace it and a call has no effect.
     */
    protected final void seal() {
    }

    /**
     * The cast requires the concrete subclass to be a CoreTrack; otherwise every copy method
     * throws ClassCastException.
     */
    public CoreTrack copyToCore() {
        return new CopyFactory().copy((CoreTrack)this);
    }

    public CoreTrackKind kind() {
        return CoreTrackKind.INSTANCE;
    }

    @Override
    public ChainCopyBaseKind getChainCopyBaseKind() {
        return this.kind();
    }

    @Override
    public ChainCopyBase copyAsChainCopyBase() {
        return this.copyToCore();
    }

    @Override
    public CoreComponentKind getCoreComponentKind() {
        return this.kind();
    }

    @Override
    public CoreComponent copyAsCoreComponent() {
        return this.copyToCore();
    }

    @Override
    public CoreElementKind getCoreElementKind() {
        return this.kind();
    }

    @Override
    public CoreElement copyAsCoreElement() {
        return this.copyToCore();
    }

    @Override
    public CoreEntityKind getCoreEntityKind() {
        return this.kind();
    }

    @Override
    public CoreEntity copyAsCoreEntity() {
        return this.copyToCore();
    }

    @Override
    public CoreObjectKind getCoreObjectKind() {
        return this.kind();
    }

    @Override
    public CoreObject copyAsCoreObject() {
        return this.copyToCore();
    }

    @Override
    public ChainContext copyAsChainContext() {
        return this.copyToCore();
    }

    @Override
    public ChainContextKind getChainContextKind() {
        return this.kind();
    }

    @Override
    public Object clone() {
        return this.copyToCore();
    }
}
