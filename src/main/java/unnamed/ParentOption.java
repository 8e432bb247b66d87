package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * The option a component takes from its parent.
 */
public interface ParentOption extends EnumValue
{
}
