/*
 * Base for models that run a subclass setup hook through initialize() and may hold a delegate; its
 * copyAs overrides and clone() return copy(), and its kind getters return defaultKind().
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.TrackMutationFactory;

public abstract class AbstractInitializable
    extends TrackMutationFactory
    implements InitializableType {

    /**
     * Stays null until setDelegate receives a non-null value, so getDelegate() can return null.
     */
    protected ModelDelegate delegate;

    protected AbstractInitializable() {}

    // A null delegate leaves the current one in place.
    protected final void setDelegate(ModelDelegate delegate) {
        if (delegate != null) {
            this.delegate = delegate;
        }
    }

    // Deep copy made by the core copier.
    public InitializableModel copy() {
        // The cast throws ClassCastException if a concrete subclass is not an InitializableModel.
        return new ObjectCopier().copyOf((InitializableModel)this);
    }

    public InitializableModelKind defaultKind() {
        return InitializableModelKind.INSTANCE;
    }

    public ModelDelegate getDelegate() {
        return this.delegate;
    }

    public final void initialize() {
        // The context check sits inside an assert, so it runs only with assertions enabled;
        // otherwise onInitialize() runs without it.
        assert FloatCoreModule.checkFeature(getContext() != null);
        onInitialize();
    }

    /**
     * initialize() is final, so subclasses cannot reorder this hook ahead of the assert line.
     */
    protected abstract void onInitialize();

    @Override
    public TrackMutationFactory copyAsTrackMutationFactory() {
        return copy();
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
    public TypeDescriptor getDescriptor() {
        return defaultKind();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
