/*
 * Abstract base in which every kind getter returns the single CoreBaseKind.INSTANCE through
 * kind(). Every typed copy method, and clone, returns the object that copyToCore builds.
 * copyToCore casts this to CoreBase before handing it to CopyFactory, so a subclass that is not a
 * CoreBase fails with a ClassCastException on any copy call.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;

public abstract class AbstractCoreBase extends CoreBaseNode implements CoreBaseModel
 {
	protected AbstractCoreBase() {
    }

    /**
     * seal has an empty body and is final, so subclasses cannot override it and calling it changes
     * no state.
     */
    protected final void seal() {
    }

    /**
     * A fresh CopyFactory is created on each call. Its CoreBase result is a subtype of every
     * narrower return type below, so each copyAs method hands the same copy back unchanged.
     */
    public CoreBase copyToCore() {
        return new CopyFactory().copy((CoreBase)this);
    }

    public CoreBaseKind kind() {
        return CoreBaseKind.INSTANCE;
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
    public CoreBaseNodeKind getCoreBaseNodeKind() {
        return this.kind();
    }

    @Override
    public CoreBaseNode copyAsCoreBaseNode() {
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

    /**
     * clone calls neither Object.clone nor super, so no Cloneable check runs and no
     * CloneNotSupportedException can arise; the copy comes from CopyFactory instead.
     */
    @Override
    public Object clone() {
        return this.copyToCore();
    }
}
