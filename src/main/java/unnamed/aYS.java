package unnamed;

/** An entry of the "float_core" module. */
public final class aYS extends TypeDescriptor {
   public static final aYS OVK = new aYS();

   private aYS() {
      super("aYS", 0);
   }
}
