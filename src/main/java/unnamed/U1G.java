package unnamed;

/** An entry of the "float_core" module. */
public final class U1G extends TypeDescriptor {
   public static final U1G OVK = new U1G();

   private U1G() {
      super("U1G", 0);
   }
}
