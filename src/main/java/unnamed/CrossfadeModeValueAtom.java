/*
 * Singleton atom descriptor registered under a fixed name and the number 1405. It produces
 * CrossfadeModeValue objects for both its atom-value and context-value hooks through createValue.
 * It reports itself as not editable and belongs to the "master" group. initialize applies the
 * default option, while collectEntries and setUp only defer to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;

import java.util.List;

public class CrossfadeModeValueAtom extends AtomDescriptor
 {
	public static final CrossfadeModeValueAtom INSTANCE =
            new CrossfadeModeValueAtom();

    private CrossfadeModeValueAtom() {
        super("crossfade_mode_value_atom",
              1405);
    }

    @Override
    public void initialize() {
        this.applyOption(AtomDescriptor.DEFAULT_OPTION);
    }

    @Override
    protected void collectEntries(final List list) {
        super.collectEntries(list);

    }

    @Override
    public void setUp() {
        super.setUp();

    }

    @Override
    public Class getValueClass() {
        return CrossfadeModeValue.class;
    }

    protected CrossfadeModeValue createValue() {
        return new CrossfadeModeValue();
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public String getGroupName() {
        return "master";
    }

    /**
     * Both factory hooks build a new CrossfadeModeValue on every call; nothing is cached or
     * shared.
     */
    @Override
    protected AtomValue createAtomValue() {
        return this.createValue();
    }

    @Override
    protected ChainContext createContextValue() {
        return this.createValue();
    }
}
