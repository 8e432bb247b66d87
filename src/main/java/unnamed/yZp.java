package unnamed;

/** An entry of the "float_core" module. */
public final class yZp extends TypeDescriptor {
   public static final yZp OVK = new yZp();

   private yZp() {
      super("yZp", 0);
   }
}
