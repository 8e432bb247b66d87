/*
 * A type-only marker that adds no members to Device.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public interface ResultsNode extends Device
{

}
