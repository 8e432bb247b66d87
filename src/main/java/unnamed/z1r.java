package unnamed;

/** An entry of the "float_core" module. */
public final class z1r extends TypeDescriptor {
   public static final z1r OVK = new z1r();

   private z1r() {
      super("z1r", 0);
   }
}
