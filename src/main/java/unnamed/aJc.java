package unnamed;

/** An entry of the "float_core" module. */
public final class aJc extends TypeDescriptor {
   public static final aJc OVK = new aJc();

   private aJc() {
      super("aJc", 0);
   }
}
