package unnamed;

/**
 * A type descriptor, as a chain model hands it out from getModelDescriptor().
 */
public interface ModelDescriptor {
}
