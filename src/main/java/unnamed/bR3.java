package unnamed;

/** An entry of the "float_core" module. */
public final class bR3 extends TypeDescriptor {
   public static final bR3 OVK = new bR3();

   private bR3() {
      super("bR3", 0);
   }
}
