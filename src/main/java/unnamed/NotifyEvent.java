package unnamed;

import java.util.EventObject;

/**
 * Tells listeners that its source changed.
 */
public class NotifyEvent extends EventObject {
	public NotifyEvent(NotifySource source) {
		super(source);
	}
}
