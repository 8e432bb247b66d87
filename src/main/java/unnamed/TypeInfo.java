package unnamed;

/**
 * A type descriptor, as a model object's type-info view hands it out. {@code L2} is an entry of
 * the "float_core" module.
 */
public interface TypeInfo {
   TypeDescriptor L2 = new TypeDescriptor("TypeInfo", 0) {
   };
}
