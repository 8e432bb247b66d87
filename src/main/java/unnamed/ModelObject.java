package unnamed;

import com.drarovan.ramona.core.SerialObject;

/**
 * A stored object whose own values a descriptor reads and writes by id; its typed calls are the
 * more specific ones where a descriptor takes both.
 */
public interface ModelObject
	extends SerialObject
{
}
