package unnamed;

/** The context a record instance is created in. */
public interface InstanceContext {
}
