package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * A value of a cell's horizontal resize mode ({@link HorizontalResizeMode}).
 */
public enum HorizontalResizeModeValue implements EnumValue
{
   OFF
}
