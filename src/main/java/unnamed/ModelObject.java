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
	/** A new object sets up its own parts in {@link #initNew()}. */
	@Override
	protected void onCreated()
	{
		initNew();
	}

	protected void initNew()
	{
	}

	/** Hooks of a copy from another object and of a read; each sets up the object's own parts. */
	public void copyFrom(ChainContext source)
	{
	}

	public void readFrom(com.drarovan.ramona.serial.DocumentReader reader)
	{
	}

	public boolean isValid()
	{
		return isAccessible();
	}

	protected void beforeChange(Property property, ChainContext object, Object newValue)
	{
		recordChange(property, object, newValue);
	}
}
