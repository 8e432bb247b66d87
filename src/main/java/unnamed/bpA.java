package unnamed;

/** An entry of the "float_core" module. */
public final class bpA extends TypeDescriptor {
   public static final bpA TM = new bpA();

   private bpA() {
      super("bpA", 0);
   }
}
