package unnamed;

/** An entry of the "float_core" module. */
public final class qH1 extends TypeDescriptor {
   public static final qH1 OVK = new qH1();

   private qH1() {
      super("qH1", 0);
   }
}
