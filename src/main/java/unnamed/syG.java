package unnamed;

/** An entry of the "float_core" module. */
public final class syG extends TypeDescriptor {
   public static final syG TM = new syG();

   private syG() {
      super("syG", 0);
   }
}
