package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * A value of a cell's vertical resize mode ({@link VerticalResizeMode}).
 */
public enum VerticalResizeModeValue implements EnumValue
{
   OFF
}
