package unnamed;

/** An entry of the "float_core" module. */
public final class wo2 extends TypeDescriptor {
   public static final wo2 OVK = new wo2();

   private wo2() {
      super("wo2", 0);
   }
}
