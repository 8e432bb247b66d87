package unnamed;

/** An entry of the "float_core" module. */
public final class mG extends TypeDescriptor {
   public static final mG duR = new mG();

   private mG() {
      super("mG", 0);
   }
}
