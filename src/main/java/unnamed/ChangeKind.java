package unnamed;

/**
 * A type descriptor, as the change views of a node hand it out. KV is an entry of the
 * "float_core" module.
 */
public interface ChangeKind {
   /** The change of a curve's points, as a curve announces it. */
   String POINTS = "points";

   TypeDescriptor KV = new TypeDescriptor("ChangeKind", 0) {
   };
}
