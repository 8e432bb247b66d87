package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * The setting a component takes from its parent.
 */
public interface ParentSetting extends EnumValue
{
}
