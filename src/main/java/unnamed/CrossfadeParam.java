/*
 * Defines the "Crossfade" scalar parameter. Its snapshot spans -1 to 1 with a default of 0, in
 * percent, with linear curves and CENTER mode. create runs init, then completeInitialization, then
 * validates the result.
 */
package unnamed;

public class CrossfadeParam extends ScalarParameter implements CrossfadeControl {
    static final boolean assertionsDisabled = (!CrossfadeParam.class.desiredAssertionStatus());

    protected final void init() {
        super.setInitialValue(0.0d);
        applyDefaults();
    }

    @Override
    protected ParameterSnapshot2 createSnapshot() {
        return ParameterSnapshot2.of(-1.0d, 1.0d, 0.0d, CurveType.LINEAR, CurveType.LINEAR, Unit.PERCENT, Mode.CENTER);
    }

    @Override
    protected String getDisplayName() {
        return "Crossfade";
    }

    public static CrossfadeParam create() {
        // init must run before completeInitialization so that the initial value 0.0 and the
        // defaults are in place first.
        CrossfadeParam param = new CrossfadeParam();
        param.init();
        param.completeInitialization();
        if (assertionsDisabled || Checks.isValidParameter(param.getValidationState())) {
            return param;
        }
        throw new AssertionError();
    }

    protected CrossfadeParam() {
    }
}
