package unnamed;

/** An entry of the "float_core" module. */
public final class qR2 extends TypeDescriptor {
   public static final qR2 TM = new qR2();

   private qR2() {
      super("qR2", 0);
   }
}
