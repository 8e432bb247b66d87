package unnamed;

/**
 * A descriptor of parameters that are automated. TM is the entry of the "float_core" module.
 */
public interface ParameterSource2 {
   TypeDescriptor TM = new TypeDescriptor("ParameterSource2", 0) {
   };
}
