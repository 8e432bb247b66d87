package unnamed;

import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;

/**
 * A child of a parameterized node, as its entry views hand it out.
 */
public interface Entry2 extends ModelElement, ModelObject
{
}
