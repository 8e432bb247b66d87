package unnamed;

/** An entry of the "float_core" module. */
public final class fNu extends TypeDescriptor {
   public static final fNu OVK = new fNu();

   private fNu() {
      super("fNu", 0);
   }
}
