/*
 * Gives concrete copyable models one deep-copy path and one kind value. Every kind getter and
 * getDescriptor() return defaultKind(), and every copyAs override and clone() return copy(). The
 * code therefore compiles only while CopyableModel is a subtype of each copyAs return type and
 * CopyableModelKind of each kind type.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.TrackMutationFactory;

public abstract class AbstractCopyable extends CopyableBase implements CopyableType {

    protected AbstractCopyable() {
    };

    /**
     * Final with an empty body, so a call changes no state and subclasses cannot override it.
     */
    protected final void reset() {
    };

    // Deep copy made by the core copier; the covariant overrides below all return it.
    public CopyableModel copy() {
        // The cast fails with ClassCastException if a concrete subclass is not a CopyableModel.
        return new ObjectCopier().copyOf((CopyableModel)this);
    }

    /**
     * Single source of the kind: the getters reach it through a virtual call, so a subclass
     * overriding it changes all of them together.
     */
    public CopyableModelKind defaultKind() {
        return CopyableModelKind.INSTANCE;
    }

    @Override
    public ModelKind getModelKind() {
        return defaultKind();
    }

    @Override
    public ModelObject copyAsModelObject() {
        return copy();
    }

    @Override
    public StructureKind getStructureKind() {
        return defaultKind();
    }

    @Override
    public CopyableBase copyAsCopyableBase() {
        return copy();
    }

    @Override
    public ElementKind getElementKind() {
        return defaultKind();
    }

    @Override
    public Blueprint copyAsBlueprint() {
        return copy();
    }

    @Override
    public ComponentKind getComponentKind() {
        return defaultKind();
    }

    @Override
    public ModelComponent copyAsModelComponent() {
        return copy();
    }

    @Override
    public EntityKind getEntityKind() {
        return defaultKind();
    }

    @Override
    public ModelEntity copyAsModelEntity() {
        return copy();
    }

    @Override
    public NodeKind getNodeKind() {
        return defaultKind();
    }

    @Override
    public ModelNode copyAsModelNode() {
        return copy();
    }

    @Override
    public TrackMutationFactory copyAsTrackMutationFactory() {
        return copy();
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return defaultKind();
    }

    /**
     * Returns copy() rather than calling Object.clone(), so the Cloneable check is never reached
     * here.
     */
    @Override
    public Object clone() {
        return copy();
    }
}
