package unnamed;

/** An entry of the "float_core" module. */
public final class X3Y extends TypeDescriptor {
   public static final X3Y OVK = new X3Y();

   private X3Y() {
      super("X3Y", 0);
   }
}
