package unnamed;

/** An entry of the "float_core" module. */
public final class CHE extends TypeDescriptor {
   public static final CHE OVK = new CHE();

   private CHE() {
      super("CHE", 0);
   }
}
