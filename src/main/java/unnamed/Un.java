package unnamed;

/** An entry of the "float_core" module. */
public final class Un extends TypeDescriptor {
   public static final Un OVK = new Un();

   private Un() {
      super("Un", 0);
   }
}
