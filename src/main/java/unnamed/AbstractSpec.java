/*
 * Gives concrete spec models one deep-copy path and one kind value. Every kind getter,
 * getDescriptor() included, returns defaultKind(), and every copyAs override and clone() return
 * copy(). The code therefore compiles only while SpecModel is a subtype of every copyAs return
 * type and SpecModelKind of every kind type.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.TrackMutationFactory;

public abstract class AbstractSpec extends SpecBase implements SpecType {

    protected AbstractSpec() {
    };

    /**
     * Final with an empty body: a call changes no state, and subclasses cannot override it.
     */
    protected final void reset() {
    };

    // Deep copy made by the core copier; the covariant overrides below all return it.
    public SpecModel copy() {
        // The cast throws ClassCastException if a concrete subclass is not a SpecModel.
        return new ObjectCopier().copyOf((SpecModel)this);
    }

    /**
     * Uses DEFAULT where the other abstract models use INSTANCE; a subclass overriding this method
     * changes every kind getter at once.
     */
    public SpecModelKind defaultKind() {
        return SpecModelKind.DEFAULT;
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
    public PropertyKind getPropertyKind() {
        return defaultKind();
    }

    @Override
    public SpecBase copyAsSpecBase() {
        return copy();
    }

    /**
     * Unless defaultKind() is overridden, this and the other kind getters return the same DEFAULT
     * object, so they compare equal by identity.
     */
    @Override
    public SpecParameterKind getParameterKind() {
        return defaultKind();
    }

    @Override
    public SpecComponent copyAsSpecComponent() {
        return copy();
    }

    @Override
    public SettingKind getSettingKind() {
        return defaultKind();
    }

    /**
     * Like the other copyAs overrides, any ClassCastException from the cast in copy() surfaces
     * here as well.
     */
    @Override
    public Announce copyAsAnnounce() {
        return copy();
    }

    @Override
    public SpecValueKind getValueKind() {
        return defaultKind();
    }

    @Override
    public SpecEntity copyAsSpecEntity() {
        return copy();
    }

    @Override
    public SpecNode copyAsSpecNode() {
        return copy();
    }

    @Override
    public DefinitionKind getDefinitionKind() {
        return defaultKind();
    }

    @Override
    public AttributeKind getAttributeKind() {
        return defaultKind();
    }

    @Override
    public SpecItem copyAsSpecItem() {
        return copy();
    }

    @Override
    public OptionKind getOptionKind() {
        return defaultKind();
    }

    @Override
    public SpecRecord copyAsSpecRecord() {
        return copy();
    }

    @Override
    public EntryKind getEntryKind() {
        return defaultKind();
    }

    @Override
    public SpecUnit copyAsSpecUnit() {
        return copy();
    }

    @Override
    public MemberKind getMemberKind() {
        return defaultKind();
    }

    @Override
    public SpecPart copyAsSpecPart() {
        return copy();
    }

    @Override
    public SlotKind getSlotKind() {
        return defaultKind();
    }

    @Override
    public SpecObject copyAsSpecObject() {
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
     * Delegates to copy() instead of Object.clone(), so no Cloneable check is made.
     */
    @Override
    public Object clone() {
        return copy();
    }
}
