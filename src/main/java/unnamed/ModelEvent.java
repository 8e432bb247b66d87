package unnamed;

import java.util.EventObject;

/**
 * An event of a model object, which is its source.
 */
public class ModelEvent extends EventObject {
    public ModelEvent(EventSource source) {
        super(source);
    }
}
