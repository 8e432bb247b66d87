package unnamed;

/**
 * A type descriptor, as the change views of a node hand it out. KV is an entry of the
 * "float_core" module.
 */
public interface ChangeKind {
   TypeDescriptor KV = new TypeDescriptor("ChangeKind", 0) {
   };
}
