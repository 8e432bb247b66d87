package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.SerialObject;

/**
 * A stored model object whose own values a descriptor reads and writes by id; its typed calls are
 * the more specific ones where a descriptor takes both. A change is announced before it is stored.
 */
public abstract class ModelObject
	extends com.drarovan.ramona.core.Node
	implements SerialObject
{
	public boolean isValid()
	{
		return isAccessible();
	}

	protected void beforeChange(Property property, ChainContext object, Object newValue)
	{
		recordChange(property, object, newValue);
	}
}
