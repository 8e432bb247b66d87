package unnamed;

/** An entry of the "float_core" module. */
public final class U2W extends TypeDescriptor {
   public static final U2W KV = new U2W();

   private U2W() {
      super("U2W", 0);
   }
}
