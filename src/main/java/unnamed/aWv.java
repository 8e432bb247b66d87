package unnamed;

/** An entry of the "float_core" module. */
public final class aWv extends TypeDescriptor {
   public static final aWv L2 = new aWv();

   private aWv() {
      super("aWv", 0);
   }
}
