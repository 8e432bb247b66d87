package unnamed;

/**
 * A type descriptor, as the links of model objects see it. {@code ta2} is an entry of the
 * "float_core" module.
 */
public interface Linkable {
   TypeDescriptor ta2 = new TypeDescriptor("Linkable", 0) {
   };
}
