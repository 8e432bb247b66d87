package unnamed;

/** An entry of the "float_core" module. */
public final class mE extends TypeDescriptor {
   public static final mE TM = new mE();

   private mE() {
      super("mE", 0);
   }
}
