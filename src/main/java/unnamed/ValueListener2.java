package unnamed;

import com.drarovan.ramona.core.ChangeOrigin;

public interface ValueListener2 extends EventSink
{
    /**
     * Receives a plain value change and where it came from.
     */
    void onValue(final double value, final ChangeOrigin origin);

    /**
     * Same as onValue, but the value also carries a name.
     */
    void onNamedValue(final double value, final String name, final ChangeOrigin origin);
}
