package unnamed;

/** An entry of the "float_core" module. */
public final class cDG extends TypeDescriptor {
   public static final cDG TM = new cDG();

   private cDG() {
      super("cDG", 0);
   }
}
