package unnamed;

/** An entry of the "float_core" module. */
public final class mWI extends TypeDescriptor {
   public static final mWI OVK = new mWI();

   private mWI() {
      super("mWI", 0);
   }
}
