/*
 * A double parameter whose value and default start as NaN. createDefault runs reset,
 * completeInitialization and validation in that order.
 */
package unnamed;

public class UnsetDoubleParam extends DoubleParameter implements UnsettableValue {
    static final boolean assertionsDisabled = (!UnsetDoubleParam.class.desiredAssertionStatus());

    protected final void reset() {
        // NaN is assigned after initDefaults, so it is what remains after the defaults are set.
        initDefaults();
        this.value = Double.NaN;
        this.defaultValue = Double.NaN;
    }

    public static UnsetDoubleParam createDefault() {
        UnsetDoubleParam param = new UnsetDoubleParam();
        param.reset();
        param.completeInitialization();
        if (assertionsDisabled || Checks.isValidDouble(param.getValidationState())) {
            return param;
        }
        throw new AssertionError();
    }

    // Setting NaN while the current value is already NaN is ignored
    @Override
    protected void setValue(double value) {
        if (Double.isNaN(value) && Double.isNaN(this.value)) {
            return;
        }
        super.setValue(value);
    }

    @Override
    protected void setDefaultValue(double value) {
        if (Double.isNaN(value) && Double.isNaN(this.defaultValue)) {
            return;
        }
        super.setDefaultValue(value);
    }

    protected UnsetDoubleParam() {
    }
}
