package unnamed;

/** An entry of the "float_core" module. */
public final class hM1 extends TypeDescriptor {
   public static final hM1 TM = new hM1();

   private hM1() {
      super("hM1", 0);
   }
}
