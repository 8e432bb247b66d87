package unnamed;

/**
 * A type descriptor, as the source views of a node hand it out. TM is an entry of the
 * "float_core" module.
 */
public interface ChangeKindSource {
   TypeDescriptor TM = new TypeDescriptor("ChangeKindSource", 0) {
   };
}
