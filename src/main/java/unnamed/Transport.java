package unnamed;

import com.drarovan.ramona.core.Device;

/**
 * The transport the views follow: whether it is active, and its mode.
 */
public interface Transport extends Device {
	/** Whether the transport is active. */
	BooleanValue activeValue();

	/** The transport's mode: true while it plays the launched clips rather than the arrangement. */
	BooleanValue modeValue();
}
