package unnamed;

/** An entry of the "float_core" module. */
public final class d2 extends TypeDescriptor {
   public static final d2 OVK = new d2();

   private d2() {
      super("d2", 0);
   }
}
