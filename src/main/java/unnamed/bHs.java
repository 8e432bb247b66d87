package unnamed;

/** An entry of the "float_core" module. */
public final class bHs extends TypeDescriptor {
   public static final bHs OVK = new bHs();

   private bHs() {
      super("bHs", 0);
   }
}
