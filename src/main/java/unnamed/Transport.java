package unnamed;

import com.drarovan.ramona.core.Device;

/**
 * Marker type with no members beyond Device.
 */
public interface Transport extends Device {
}
