package unnamed;

import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A model object whose enum values a descriptor writes by id.
 */
public interface EnumValueTarget extends ChainCopyBase
{
}
