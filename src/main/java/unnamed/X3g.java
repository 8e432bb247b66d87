package unnamed;

/** An entry of the "float_core" module. */
public final class X3g extends TypeDescriptor {
   public static final X3g OVK = new X3g();

   private X3g() {
      super("X3g", 0);
   }
}
