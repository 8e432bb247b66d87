package unnamed;

/** An entry of the "float_core" module. */
public final class bzy extends TypeDescriptor {
   public static final bzy OVK = new bzy();

   private bzy() {
      super("bzy", 0);
   }
}
