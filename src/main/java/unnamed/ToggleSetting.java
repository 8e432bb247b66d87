/*
 * Acts as a settable boolean whose read value is the OR of the given choices. Writes go either to
 * the comping flag or to the standard flag, chosen by reading boolParam at the moment of the
 * write. TrackView builds it so that each choice is active only under the matching boolParam
 * state, which makes a write land on the flag that is being read.
 */
package unnamed;

class ToggleSetting extends OrValue
{
    final BooleanValue boolParam;
    final TrackView view;
    final TrackState trackState;

    ToggleSetting(TrackView view, ObservableValue[] choices, BooleanValue boolParam, TrackState trackState) {
        super(choices);
        this.view = view;
        this.boolParam = boolParam;
        this.trackState = trackState;
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    @Override
    public void applyValue(Boolean value) {
        if (boolParam.getBoolValue()) {
            // boolParam is read at the time of each write, so a lane-mode change between two
            // writes sends them to different flags.
            trackState.setCompingFlag(value);
        } else {
            trackState.setStandardFlag(value);
        }
    }

    @Override
    public void setValue(Object value) {
        // Values that are not Boolean fail this cast with a ClassCastException.
        applyValue((Boolean) value);
    }

}
