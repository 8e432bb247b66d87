package unnamed;

/** An entry of the "float_core" module. */
public final class wE2 extends TypeDescriptor {
   public static final wE2 OVK = new wE2();

   private wE2() {
      super("wE2", 0);
   }
}
