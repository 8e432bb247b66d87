package unnamed;

/** An entry of the "float_core" module. */
public final class bXi extends TypeDescriptor {
   public static final bXi OVK = new bXi();

   private bXi() {
      super("bXi", 0);
   }
}
