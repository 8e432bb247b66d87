/*
 * Lists three interpolation modes, each with a numeric id and a label. All three report type code
 * 970 and one shared type name. The backing descriptor is attached later through setBacking.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

public enum InterpolationMode2 implements EnumValue {
    NEAREST(0, "nearest"),
    LINEAR(1, "linear"),
    FIR(2, "fir");

    private EnumDescriptor backing;
    private final String label;
    private final int id;

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public int getTypeCode() {
        return 970;
    }

    @Override
    public String getTypeName() {
        return "float_common_atoms.interpolation_mode";
    }

    private InterpolationMode2(int id, String label) {
        // With assertions enabled, a null or empty label stops construction.
        assert label != null;
        assert !label.isEmpty();
        this.id = id;
        this.label = label;
    }

    @Override
    public EnumDescriptor getBacking() {
        return this.backing;
    }

    /**
     * The descriptor may be set only once. A second call or a null argument fails under
     * assertions. Until this is called, getBacking returns null.
     */
    public void setBacking(EnumDescriptor descriptor) {
        assert descriptor != null;
        assert this.backing == null;
        this.backing = descriptor;
    }
}
